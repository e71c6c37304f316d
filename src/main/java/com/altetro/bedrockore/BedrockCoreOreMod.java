/*
 * Entry points that delegate registration and creative-tab filling to BedrockOre, plus an id
 * helper that builds identifiers in the "bedrock_ore" namespace. init must run before
 * addToCreativeTabs, because the suppliers it hands over are only assigned during registration.
 */
package com.altetro.bedrockore;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BedrockCoreOreMod {
    public static final String MOD_ID = "bedrock_ore";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static void init(Registrar registrar) {
        BedrockOre.register(registrar);
    }

    public static void addToCreativeTabs(BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> tabs) {
        BedrockOre.addToCreativeTabs(tabs);
    }

    /**
     * For example, id("fakebedrock") gives the identifier bedrock_ore:fakebedrock.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
