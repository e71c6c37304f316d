// Stand-in for Minecraft 26.1: a creative tab.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    public interface Output { void accept(ItemLike item); }
}
