// Stand-in for Minecraft 26.1: how much a tooltip shows.
package net.minecraft.world.item;

public interface TooltipFlag {
}
