// Stand-in for Forge's older event bus: a cancellable event, on NeoForge's real one, so NeoForge's (forked) events extend it.
package net.minecraftforge.eventbus.api;

public abstract class Event extends net.neoforged.bus.api.Event {
    private boolean canceled;

    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
}
