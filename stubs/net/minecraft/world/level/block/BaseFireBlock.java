// Stand-in for Minecraft 26.1: fire.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseFireBlock {
    /**
     * Always plain fire; the game can give soul fire.
     */
    public static BlockState getState(LevelAccessor level, BlockPos pos) { return Blocks.FIRE.defaultBlockState(); }
}
