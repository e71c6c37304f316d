// Stand-in for Minecraft 26.1: the steps of world generation.
package net.minecraft.world.level.levelgen;

public final class GenerationStep {
    public enum Decoration { UNDERGROUND_ORES }
}
