// Stand-in for Minecraft 26.1: an entity drawn as an item.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public interface ItemSupplier {
    ItemStack getItem();
}
