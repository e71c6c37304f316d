// Stand-in for Minecraft 26.1: the block tags the mod reads.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> IRON_ORES = tag("iron_ores"), GOLD_ORES = tag("gold_ores"), INCORRECT_FOR_NETHERITE_TOOL = tag("incorrect_for_netherite_tool");

    private static TagKey<Block> tag(String name) { return TagKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name)); }
}
