/*
 * Shared base for the staff projectiles. Each tick on the client it adds a trail particle. On the
 * server, an entity hit deals damage scaled by the bolt's current speed, and every hit then
 * triggers the subclass burst once before the bolt is discarded. Subclasses supply baseDamage and
 * burst, and may override onStruck.
 */
package com.altetro.bedrockore.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * Gemeinsame Basis der Stabgeschosse: Schaden nach Fluggeschwindigkeit, Partikelspur
 * im Flug und ein Effekt beim Einschlag.
 */
public abstract class StaffBolt extends ThrowableItemProjectile {
    /**
     * Returned as the default gravity, so each bolt falls along an arc instead of flying straight.
     */
    public static final double GRAVITY = 0.05;

    protected StaffBolt(EntityType<? extends StaffBolt> type, Level level) {
        super(type, level);
    }

    protected StaffBolt(EntityType<? extends StaffBolt> type, LivingEntity owner, Level level, ItemStack item) {
        super(type, owner, level, item);
    }

    /** Schaden pro Geschwindigkeitseinheit beim Treffer. */
    protected abstract float baseDamage();

    /** Effekt beim Einschlag, nur auf dem Server. */
    protected abstract void burst(ServerLevel level);

    /** Wird aufgerufen, wenn ein lebendes Ziel Schaden genommen hat. */
    protected void onStruck(LivingEntity target) {
    }

    protected double getDefaultGravity() {
        return GRAVITY;
    }

    @Override
    public void tick() {
        super.tick();
        // One snowball-item particle per tick at the bolt's position, given a downward motion
        // value.
        if (level().isClientSide()) {
            level().addParticle(ParticleTypes.ITEM_SNOWBALL, getX(), getY(), getZ(), 0.0, -1.0, 0.0);
        }
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);
        if (!(level() instanceof ServerLevel level)) return;
        Entity target = result.getEntity();
        // Damage is the current speed times baseDamage, rounded up. At speed 1.5, an IceBolt deals
        // ceil(6.0) = 6 and a FireBolt deals ceil(4.5) = 5; a bolt with zero speed deals 0.
        float damage = Mth.ceil(getDeltaMovement().length() * baseDamage());
        boolean hurt = target.hurtServer(level,
                damageSources().thrown(this, getOwner()),
                damage);
        // onStruck runs only when hurtServer reports that damage was taken and the target is a
        // living entity.
        if (hurt && target instanceof LivingEntity living) {
            onStruck(living);
        }
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        // super.onHit dispatches to onHitEntity first, so damage is dealt before the burst. The
        // isRemoved check, followed by discard, limits each bolt to one burst.
        if (level() instanceof ServerLevel level && !isRemoved()) {
            burst(level);
            discard();
        }
    }
}
