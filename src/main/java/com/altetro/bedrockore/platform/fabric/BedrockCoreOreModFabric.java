/*
 * Hooks the mod into Fabric at startup. It registers content through FabricRegistrar, appends
 * items to creative tabs, routes block-break attempts through BedrockOre.canBreakBlock, and adds
 * the ore feature to overworld biomes.
 */
package com.altetro.bedrockore.platform.fabric;

import com.altetro.bedrockore.BedrockCoreOreMod;
import com.altetro.bedrockore.BedrockOre;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.GenerationStep;

public class BedrockCoreOreModFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        BedrockCoreOreMod.init(new FabricRegistrar());
        // Each item supplier is only resolved when the tab's contents are built, which happens
        // after registration has finished.
        BedrockCoreOreMod.addToCreativeTabs((tab, item) -> CreativeModeTabEvents.modifyOutputEvent(tab)
                .register(output -> output.accept(item.get())));
        // Returning false from a BEFORE callback cancels the break, so canBreakBlock alone decides
        // whether the player may break the block.
        PlayerBlockBreakEvents.BEFORE.register((level, player, pos, state, blockEntity) -> BedrockOre.canBreakBlock(level, player, pos, state));
        // Only the placed feature's key is referenced here, so its definition must come from data
        // files.
        BiomeModifications.addFeature(
                BiomeSelectors.tag(TagKey.create(Registries.BIOME, Identifier.tryParse("minecraft:is_overworld"))),
                GenerationStep.Decoration.UNDERGROUND_ORES,
                ResourceKey.create(Registries.PLACED_FEATURE, Identifier.tryParse("bedrock_ore:bedrock_core_ore"))
        );
    }
}
