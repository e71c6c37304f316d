package com.altetro.bedrockore.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** Bedrock core ore; its light and strength come from BedrockOre. */
public class BedrockCoreOreBlock extends Block {
    /**
     * Adds no behavior to Block; everything it does comes from the properties passed in.
     */
    public BedrockCoreOreBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
