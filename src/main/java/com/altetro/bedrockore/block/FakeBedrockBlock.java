package com.altetro.bedrockore.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** Breakable bedrock that the bedrock pickaxes leave; it smokes when broken (BedrockOre.canBreakBlock). */
public class FakeBedrockBlock extends Block {
    /**
     * Adds nothing to Block, so all its behavior rests on the properties given here.
     */
    public FakeBedrockBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
