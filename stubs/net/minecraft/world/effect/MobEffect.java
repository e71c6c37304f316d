// Stand-in for Minecraft 26.1: a status effect.
package net.minecraft.world.effect;

public class MobEffect {
}
