/*
 * Fire staff projectile built on StaffBolt: it uses a base damage of 3 per unit of speed and
 * passes 5 burn seconds to CoreItem.burn after a damaging hit. On impact, the server tries to
 * place fire in a cube around the bolt's block.
 */
package com.altetro.bedrockore.entity;

import com.altetro.bedrockore.BedrockOre;
import com.altetro.bedrockore.item.CoreItem;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Geschoss des Feuerstabs: setzt getroffene Ziele in Brand und entzündet beim Einschlag
 * zufällig Feuer in der Umgebung.
 */
public class FireBolt extends StaffBolt {
    public static final float BASE_DAMAGE = 3f;
    public static final int BURN_SECONDS = 5;
    /**
     * Only the owner-taking constructor sets these fire ticks, so only bolts launched from a staff
     * burn while in flight.
     */
    public static final int FLIGHT_FIRE_TICKS = 2000;
    public static final int SPREAD_RADIUS = 3;
    public static final float SPREAD_CHANCE = 0.3f;

    public FireBolt(EntityType<? extends FireBolt> type, Level level) {
        super(type, level);
    }

    public FireBolt(Level level, LivingEntity owner) {
        super(BedrockOre.FIRE_BOLT.get(), owner, level, new ItemStack(Items.FIRE_CHARGE));
        setRemainingFireTicks(FLIGHT_FIRE_TICKS);
    }

    protected Item getDefaultItem() {
        return Items.FIRE_CHARGE;
    }

    @Override
    protected float baseDamage() {
        return BASE_DAMAGE;
    }

    @Override
    protected void onStruck(LivingEntity target) {
        CoreItem.burn(target, BURN_SECONDS);
    }

    @Override
    protected void burst(ServerLevel level) {
        BlockPos center = blockPosition();
        // The cube spans SPREAD_RADIUS in every direction, so a radius of 3 gives 7 × 7 × 7 = 343
        // positions checked.
        for (BlockPos pos : BlockPos.betweenClosed(
                center.offset(-SPREAD_RADIUS, -SPREAD_RADIUS, -SPREAD_RADIUS),
                center.offset(SPREAD_RADIUS, SPREAD_RADIUS, SPREAD_RADIUS))) {
            // The random roll comes first, so one float is drawn for every position. Fire is
            // placed only where the roll is under 0.3, the cell is air and canBurnOn accepts the
            // block beneath it.
            if (level.getRandom().nextFloat() < SPREAD_CHANCE
                    && level.getBlockState(pos).isAir()
                    && canBurnOn(level.getBlockState(pos.below()))) {
                level.setBlockAndUpdate(pos, BaseFireBlock.getState(level, pos));
            }
        }
    }

    /**
     * The block beneath must not be air, fire, lava or water for fire to be placed above it.
     */
    private static boolean canBurnOn(BlockState below) {
        return !below.isAir() && !below.is(Blocks.FIRE)
                && !below.is(Blocks.LAVA) && !below.is(Blocks.WATER);
    }
}
