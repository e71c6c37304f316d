// Stand-in for Minecraft 26.1: what potion something holds.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;

public record PotionContents(Holder<Potions.Potion> potion) {
}
