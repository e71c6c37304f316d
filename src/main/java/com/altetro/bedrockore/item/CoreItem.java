/*
 * Implements the two core items as one class whose boolean flag picks the behavior: warm cores set
 * struck targets on fire and icy cores slow them. The static burn, slow, warmHit and icyHit
 * helpers are public so the pickaxe and sword classes can apply the same on-hit effects. hurtEnemy
 * routes through hit to one of those helpers. inventoryTick routes through cool, which turns a
 * held warm core into an icy core dropped at the holder's position when the holder stands in
 * water.
 */
package com.altetro.bedrockore.item;

import com.altetro.bedrockore.BedrockOre;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.block.Blocks;

/** Shared behavior for the two cores. Warm Core burns, Icy Core slows. */
public class CoreItem extends Item {
    /**
     * Burn time is in seconds but slowness time is in ticks; at 20 ticks per second, 40 ticks is
     * two seconds, matching the warm burn. Amplifier 2 is slowness level III because amplifiers
     * start at zero.
     */
    public static final int WARM_BURN_SECONDS = 2, ICY_SLOW_TICKS = 40, ICY_SLOW_AMPLIFIER = 2, PICKUP_DELAY = 10;

    /**
     * True for the warm core and false for the icy core; it is fixed at construction and read by
     * hit and cool.
     */
    private final boolean warm;

    public CoreItem(Properties properties, boolean warm) {
        super(properties);
        this.warm = warm;
    }

    public static void burn(Entity target, int seconds) { target.igniteForSeconds(seconds); }

    public static void slow(LivingEntity target, int ticks, int amplifier) {
        // The two false flags make the effect non-ambient and hide its particles.
        target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, ticks, amplifier, false, false));
    }

    public static void warmHit(LivingEntity target) { burn(target, WARM_BURN_SECONDS); }

    public static void icyHit(LivingEntity target) { slow(target, ICY_SLOW_TICKS, ICY_SLOW_AMPLIFIER); }

    @Override
    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        super.hurtEnemy(stack, target, attacker);
        // The effect is applied after the base handling, once per hurtEnemy call.
        hit(target);
    }

    @Override
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
        super.inventoryTick(stack, level, entity, slot);
        cool(stack, level, entity);
    }

    /**
     * Tooltip lines come from BedrockOre.addTooltip; the context, display and flag arguments are
     * not used.
     */
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
        BedrockOre.addTooltip(stack, tooltip);
    }

    private void hit(LivingEntity target) {
        if (warm) warmHit(target); else icyHit(target);
    }

    private void cool(ItemStack stack, ServerLevel level, Entity entity) {
        // Cooling needs the warm core, the exact stack in the holder's main hand (an identity
        // check, not equality), and water in the block at the holder's position.
        if (warm && entity instanceof LivingEntity living && living.getMainHandItem() == stack
                && level.getBlockState(entity.blockPosition()).is(Blocks.WATER)) {
            // Removes one warm core. A held stack of three becomes two, and if the holder stays in
            // water the next tick converts another, so a stack cools one per inventory tick.
            stack.shrink(1);

            ItemEntity drop = new ItemEntity(level, entity.getX(), entity.getY(), entity.getZ(), new ItemStack(BedrockOre.ICY_CORE.get()));
            // Delays pickup of the new icy core by PICKUP_DELAY ticks.
            drop.setPickUpDelay(PICKUP_DELAY);
            level.addFreshEntity(drop);
        }
    }
}
