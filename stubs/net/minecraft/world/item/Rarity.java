// Stand-in for Minecraft 26.1: how rare an item is.
package net.minecraft.world.item;

public enum Rarity { UNCOMMON, RARE }
