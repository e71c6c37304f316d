/*
 * Builds the shared tool material and unbreakable item properties used by the core pickaxe, sword
 * and armor. of pairs a per-tool attack bonus and enchantability with fixed durability, mining
 * speed, the netherite-tier incorrect-blocks tag and the cores tag as the repair items.
 * unbreakable adds the unbreakable component and hides its tooltip line.
 */
package com.altetro.bedrockore.item;

import com.altetro.bedrockore.BedrockCoreOreMod;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Unit;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.component.TooltipDisplay;

public class CoreMaterial {
    public static final int USES = 0;
    public static final float SPEED = 14;
    /**
     * Item tag named cores in this mod's namespace, used as the repair ingredient for both tools
     * and armor.
     */
    public static final TagKey<Item> CORES = TagKey.create(Registries.ITEM, BedrockCoreOreMod.id("cores"));

    public static ToolMaterial of(float attackBonus, int enchantability) { return new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, USES, SPEED, attackBonus, enchantability, CORES); }

    public static Item.Properties unbreakable(Item.Properties properties) {
        return properties
                .component(DataComponents.UNBREAKABLE, Unit.INSTANCE)
                .component(DataComponents.TOOLTIP_DISPLAY, TooltipDisplay.DEFAULT.withHidden(DataComponents.UNBREAKABLE, true));
    }
}
