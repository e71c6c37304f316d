// Stand-in for Forge's older event bus: a cancellable event, on NeoForge's real one, so NeoForge's (forked) events extend it.
package net.minecraftforge.eventbus.api;

import net.neoforged.bus.api.ICancellableEvent;

/**
 * Every event here can be cancelled; Forge throws when cancelling one not marked cancelable.
 */
public abstract class Event extends net.neoforged.bus.api.Event implements ICancellableEvent {
}
