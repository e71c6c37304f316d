// Stand-in for Minecraft 26.1: the particles the mod sends.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final ParticleOptions SMOKE = new ParticleOptions(), ITEM_SNOWBALL = new ParticleOptions();
}
