// Stand-in for Minecraft 26.1: the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final SoundEvent FIRECHARGE_USE = sound("item.firecharge.use"), FIRE_EXTINGUISH = sound("block.fire.extinguish"), LODESTONE_BREAK = sound("block.lodestone.break");

    /**
     * Not registered here, unlike the game's sound events.
     */
    private static SoundEvent sound(String name) { return new SoundEvent(Identifier.withDefaultNamespace(name)); }
}
