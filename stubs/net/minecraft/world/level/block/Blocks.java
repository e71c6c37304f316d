// Stand-in for Minecraft 26.1: vanilla blocks used here.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block AIR = register("air"), BEDROCK = register("bedrock"), COBBLESTONE = register("cobblestone"),
            WATER = register("water"), LAVA = register("lava"), FIRE = register("fire"),
            IRON_ORE = register("iron_ore", BlockTags.IRON_ORES), GOLD_ORE = register("gold_ore", BlockTags.GOLD_ORES);

    @SafeVarargs
    private static Block register(String name, TagKey<Block>... tags) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
        Block block = Registry.register(BuiltInRegistries.BLOCK, key, new Block(BlockBehaviour.Properties.of().setId(key)));
        // Tags are fixed here; the game loads them from data packs.
        block.tags.addAll(List.of(tags));
        return block;
    }
}
