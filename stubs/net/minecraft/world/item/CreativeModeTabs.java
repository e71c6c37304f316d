// Stand-in for Minecraft 26.1: the creative tabs' keys.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> NATURAL_BLOCKS = tab("natural_blocks"), INGREDIENTS = tab("ingredients"),
            TOOLS_AND_UTILITIES = tab("tools_and_utilities"), COMBAT = tab("combat");

    private static ResourceKey<CreativeModeTab> tab(String name) { return ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace(name)); }
}
