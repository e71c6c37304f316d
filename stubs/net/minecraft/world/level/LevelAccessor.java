// Stand-in for Minecraft 26.1: a level.
package net.minecraft.world.level;

public interface LevelAccessor {
}
