/*
 * Implements a pickaxe in warm and icy variants that share one unbreakable material. Hits reuse
 * CoreItem's warmHit or icyHit. While the pickaxe is held in the main hand, each inventory tick
 * replaces bedrock in a cube around the holder with the mod's FAKEBEDROCK block, and the icy
 * variant also turns nearby lava into cobblestone. The icy variant can slip from the hand after
 * breaking a block. The static smelt helper turns an iron or gold ore block into a dropped ingot
 * for callers outside this class.
 */
package com.altetro.bedrockore.item;

import com.altetro.bedrockore.BedrockOre;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class CorePickaxeItem extends Item {
    /**
     * A SLIP_CHANCE of 0.025 means about one mined block in forty makes the icy pickaxe fall from
     * the hand.
     */
    public static final float ATTACK_BONUS = 4, ATTACK_SPEED = -2.4F, SLIP_CHANCE = 0.025F;
    /**
     * LAVA_RADIUS 2 gives a 5x5x5 cube of 125 positions, and BEDROCK_RADIUS 4 gives a 9x9x9 cube
     * of 729 positions; both are scanned on every tick that the pickaxe is held.
     */
    public static final int ENCHANTABILITY = 25, DAMAGE = 1, LAVA_RADIUS = 2, BEDROCK_RADIUS = 4, PICKUP_DELAY = 10;

    private final boolean icy;

    /**
     * Built once in the class initializer and shared by both variants.
     */
    private static final ToolMaterial MATERIAL = CoreMaterial.of(ATTACK_BONUS, ENCHANTABILITY);

    public static Item create(Item.Properties properties, boolean icy) {
        // pickaxe first sets the material, damage and attack speed, and then unbreakable layers
        // its components onto the same properties.
        return new CorePickaxeItem(CoreMaterial.unbreakable(properties.pickaxe(MATERIAL, DAMAGE, ATTACK_SPEED)), icy);
    }

    private CorePickaxeItem(Item.Properties properties, boolean icy) {
        super(properties);
        this.icy = icy;
    }

    @Override
    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        super.hurtEnemy(stack, target, attacker);
        hit(target);
    }

    @Override
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
        super.inventoryTick(stack, level, entity, slot);
        held(stack, level, entity);
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
        BedrockOre.addTooltip(stack, tooltip);
    }

    @Override
    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
        boolean result = super.mineBlock(stack, level, state, pos, miner);

        // A slip needs all of these: the icy variant, the server side, the mining stack being the
        // exact main-hand stack, and a random roll below SLIP_CHANCE.
        if (icy && !level.isClientSide() && miner.getMainHandItem() == stack && level.getRandom().nextFloat() < SLIP_CHANCE) {
            // A copy of the stack, keeping its components such as enchantments, goes into the
            // world at the center of the broken block before the hand is emptied.
            ItemEntity drop = new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack.copy());
            drop.setPickUpDelay(PICKUP_DELAY);
            // Extended lifetime keeps the dropped pickaxe from despawning on the normal schedule.
            drop.setExtendedLifetime();
            level.addFreshEntity(drop);
            miner.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        }

        return result;
    }

    /**
     * Returns false and leaves the block untouched for anything not tagged as iron or gold ore.
     * Otherwise it removes the block without its own drops and spawns one ingot at the block
     * center, so deepslate iron ore also yields a single iron ingot.
     */
    public static boolean smelt(ServerLevel level, BlockPos pos, BlockState state) {
        Item ingot;

        if (state.is(BlockTags.IRON_ORES)) ingot = Items.IRON_INGOT;
        else if (state.is(BlockTags.GOLD_ORES)) ingot = Items.GOLD_INGOT;
        else return false;

        level.removeBlock(pos, false);

        ItemEntity drop = new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, new ItemStack(ingot));
        drop.setPickUpDelay(PICKUP_DELAY);
        level.addFreshEntity(drop);
        return true;
    }

    private void hit(LivingEntity target) {
        if (icy) CoreItem.icyHit(target); else CoreItem.warmHit(target);
    }

    private void held(ItemStack stack, ServerLevel level, Entity entity) {
        // The identity check against the main-hand stack means a pickaxe in the offhand or another
        // inventory slot does nothing.
        if (!(entity instanceof LivingEntity living) || living.getMainHandItem() != stack) return;

        BlockPos center = entity.blockPosition();

        if (icy) {
            for (BlockPos pos : BlockPos.betweenClosed(center.offset(-LAVA_RADIUS, -LAVA_RADIUS, -LAVA_RADIUS), center.offset(LAVA_RADIUS, LAVA_RADIUS, LAVA_RADIUS))) {
                // Any lava in range, source or flowing, becomes cobblestone; this runs before the
                // bedrock pass.
                if (level.getBlockState(pos).is(Blocks.LAVA)) level.setBlockAndUpdate(pos, Blocks.COBBLESTONE.defaultBlockState());
            }
        }

        for (BlockPos pos : BlockPos.betweenClosed(center.offset(-BEDROCK_RADIUS, -BEDROCK_RADIUS, -BEDROCK_RADIUS), center.offset(BEDROCK_RADIUS, BEDROCK_RADIUS, BEDROCK_RADIUS))) {
            // For both variants, real bedrock in range is swapped for FAKEBEDROCK.
            if (level.getBlockState(pos).is(Blocks.BEDROCK)) level.setBlockAndUpdate(pos, BedrockOre.FAKEBEDROCK.get().defaultBlockState());
        }
    }
}
