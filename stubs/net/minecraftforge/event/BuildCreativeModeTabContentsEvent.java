// Stand-in for Forge: asks for a creative tab's contents.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
    private final ResourceKey<CreativeModeTab> tab;
    private final CreativeModeTab.Output output;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tab, CreativeModeTab.Output output) { this.tab = tab; this.output = output; }
    public ResourceKey<CreativeModeTab> getTabKey() { return tab; }
    @Override public void accept(ItemLike item) { output.accept(item); }
}
