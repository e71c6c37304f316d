// Stand-in for NeoForge: asks for a creative tab's contents, as Forge's event does.
package net.neoforged.neoforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;

public class BuildCreativeModeTabContentsEvent extends net.minecraftforge.event.BuildCreativeModeTabContentsEvent {
    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tab, CreativeModeTab.Output output) { super(tab, output); }
}
