// Stand-in for Minecraft 26.1: the item components the mod sets, and their type.
package net.minecraft.core.component;

import net.minecraft.util.Unit;
import net.minecraft.world.item.component.TooltipDisplay;

public final class DataComponents {
    public static final Type<Unit> UNBREAKABLE = new Type<>();
    public static final Type<TooltipDisplay> TOOLTIP_DISPLAY = new Type<>();

    public static final class Type<T> {}
}
