// Stand-in for Minecraft 26.1: a block, its state and tags.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.*;

public class Block {
    public final Set<TagKey<Block>> tags = new HashSet<>();
    private final BlockState state = new BlockState(this);

    public Block(BlockBehaviour.Properties properties) {}
    public final BlockState defaultBlockState() { return state; }
}
