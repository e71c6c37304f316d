/*
 * Implements the core sword, an unbreakable sword built on the shared core material. Every hit
 * applies both the icy slowness and the warm burn through CoreItem's static slow and burn helpers,
 * using the sword's own numbers: 60 ticks (three seconds) of slowness at amplifier 1, which is
 * level II, and three seconds of fire. The hover text comes from the shared BedrockOre tooltip.
 */
package com.altetro.bedrockore.item;

import com.altetro.bedrockore.BedrockOre;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class CoreSwordItem extends Item {
    public static final float ATTACK_BONUS = 7, ATTACK_SPEED = -2.4F;
    /**
     * DAMAGE and ATTACK_SPEED go to Properties.sword, and ATTACK_BONUS and ENCHANTABILITY go into
     * MATERIAL.
     */
    public static final int ENCHANTABILITY = 2, DAMAGE = 3, SLOW_TICKS = 60, SLOW_AMPLIFIER = 1, BURN_SECONDS = 3;

    private static final ToolMaterial MATERIAL = CoreMaterial.of(ATTACK_BONUS, ENCHANTABILITY);

    public static Item create(Item.Properties properties) {
        return new CoreSwordItem(CoreMaterial.unbreakable(properties.sword(MATERIAL, DAMAGE, ATTACK_SPEED)));
    }

    private CoreSwordItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        super.hurtEnemy(stack, target, attacker);
        hit(target);
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
        BedrockOre.addTooltip(stack, tooltip);
    }

    private static void hit(LivingEntity target) {
        // Slowness is applied before the fire, and each call replaces or extends any existing
        // effect according to the game's own rules.
        CoreItem.slow(target, SLOW_TICKS, SLOW_AMPLIFIER);
        CoreItem.burn(target, BURN_SECONDS);
    }
}
