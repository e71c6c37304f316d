// Stand-in for Minecraft 26.1: which components a tooltip hides; nothing draws tooltips here.
package net.minecraft.world.item.component;

import net.minecraft.core.component.DataComponents;

public class TooltipDisplay {
    public static final TooltipDisplay DEFAULT = new TooltipDisplay();

    /**
     * Hides nothing here, unlike Minecraft.
     */
    public TooltipDisplay withHidden(DataComponents.Type<?> type, boolean hide) { return this; }
}
