// Stand-in for Minecraft 26.1: math helpers.
package net.minecraft.util;

public final class Mth {
    public static int ceil(double value) { return (int) Math.ceil(value); }
}
