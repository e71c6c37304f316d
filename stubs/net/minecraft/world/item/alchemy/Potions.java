// Stand-in for Minecraft 26.1: the potions the mod uses.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;

public final class Potions {
    public static final Holder<Potion> STRONG_SLOWNESS = Holder.direct(new Potion());

    public static class Potion {}
}
