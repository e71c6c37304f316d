// Stand-in for Minecraft 26.1: a kind of particle.
package net.minecraft.core.particles;

public class ParticleOptions {
}
