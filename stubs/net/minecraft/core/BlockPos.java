// Stand-in for Minecraft 26.1: the position of a block.
package net.minecraft.core;

import java.util.*;

public record BlockPos(int getX, int getY, int getZ) {
    public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public BlockPos offset(int x, int y, int z) { return new BlockPos(getX + x, getY + y, getZ + z); }
    public BlockPos below() { return offset(0, -1, 0); }
    /**
     * Empty unless from ≤ to on each axis; Minecraft sorts the corners itself.
     */
    public static Iterable<BlockPos> betweenClosed(BlockPos from, BlockPos to) {
        List<BlockPos> all = new ArrayList<>();
        for (int x = from.getX; x <= to.getX; x++) for (int y = from.getY; y <= to.getY; y++) for (int z = from.getZ; z <= to.getZ; z++) all.add(new BlockPos(x, y, z));
        return all;
    }
}
