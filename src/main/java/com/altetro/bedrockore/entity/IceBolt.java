/*
 * Slowness staff projectile built on StaffBolt: it uses a base damage of 4 per unit of speed and
 * has no extra hit effect. On impact it spawns a strong-slowness area cloud at the bolt's
 * position.
 */
package com.altetro.bedrockore.entity;

import com.altetro.bedrockore.BedrockOre;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;

/**
 * Geschoss des Langsamkeitsstabs: hinterlässt beim Einschlag eine schrumpfende
 * Wolke starker Langsamkeit.
 */
public class IceBolt extends StaffBolt {
    public static final float BASE_DAMAGE = 4f;
    public static final float CLOUD_RADIUS = 2.4f;
    public static final float CLOUD_RADIUS_PER_TICK = -0.005f;
    public static final float CLOUD_RADIUS_ON_USE = -0.5f;
    public static final int CLOUD_DURATION = 600;

    public IceBolt(EntityType<? extends IceBolt> type, Level level) {
        super(type, level);
    }

    public IceBolt(Level level, LivingEntity owner) {
        super(BedrockOre.ICE_BOLT.get(), owner, level, new ItemStack(Items.ICE));
    }

    protected Item getDefaultItem() {
        return Items.ICE;
    }

    @Override
    protected float baseDamage() {
        return BASE_DAMAGE;
    }

    @Override
    protected void burst(ServerLevel level) {
        // The cloud is placed at the bolt's exact coordinates, not at its block position.
        AreaEffectCloud cloud = new AreaEffectCloud(level, getX(), getY(), getZ());
        cloud.setPotionContents(new PotionContents(Potions.STRONG_SLOWNESS));
        cloud.setRadius(CLOUD_RADIUS);
        // The radius falls by 0.005 each tick and by 0.5 each time the cloud applies its effect.
        // Left alone, 2.4 would reach zero after 480 ticks, before the 600-tick duration runs out;
        // five applications would remove 2.5, which is more than the starting radius.
        cloud.setRadiusPerTick(CLOUD_RADIUS_PER_TICK);
        cloud.setRadiusOnUse(CLOUD_RADIUS_ON_USE);
        cloud.setDuration(CLOUD_DURATION);
        cloud.setWaitTime(0);
        // The owner is copied only when it is a living entity, so an absent or non-living owner
        // leaves the cloud without one.
        if (getOwner() instanceof LivingEntity owner) {
            cloud.setOwner(owner);
        }
        level.addFreshEntity(cloud);
    }
}
