// Stand-in for Minecraft 26.1: a thrown item; flies by its motion and gravity, calls onHit with what it reaches.
package net.minecraft.world.entity.projectile.throwableitemprojectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Entity implements ItemSupplier {
    private static final int STEPS = 10;
    private Entity owner;
    private ItemStack item;

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity owner, Level level, ItemStack item) {
        this(type, level);
        this.owner = owner;
        this.item = item;
        setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
    }

    protected abstract Item getDefaultItem();
    /**
     * Zero here; the game's thrown items fall by 0.03 each tick.
     */
    protected double getDefaultGravity() { return 0; }
    public ItemStack getItem() { return item == null ? new ItemStack(getDefaultItem()) : item; }
    public Entity getOwner() { return owner; }

    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
        var random = level().getRandom();
        Vec3 aim = new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch + Math.toRadians(roll)), Math.cos(yaw) * Math.cos(pitch));
        double spread = 0.01 * inaccuracy;
        setDeltaMovement(aim.add(random.nextGaussian() * spread, random.nextGaussian() * spread, random.nextGaussian() * spread).normalize().scale(velocity));
    }

    @Override
    public void tick() {
        Vec3 motion = getDeltaMovement();
        for (int step = 1; step <= STEPS; step++) {
            Vec3 point = position().add(motion.scale((double) step / STEPS));
            HitResult hit = hitAt(point);
            if (hit != null) {
                setPos(point);
                onHit(hit);
                return;
            }
        }
        setPos(position().add(motion));
        // No drag here; the game also scales motion by 0.99 each tick.
        setDeltaMovement(motion.add(0, -getDefaultGravity(), 0));
    }

    private HitResult hitAt(Vec3 point) {
        for (Entity entity : level().entities) if (entity instanceof LivingEntity living && entity != owner && living.covers(point)) return new EntityHitResult(entity);
        // Water and lava stop it too; the game lets thrown items pass through fluids.
        return level().getBlockState(BlockPos.containing(point.x(), point.y(), point.z())).isAir() ? null : new HitResult();
    }

    protected void onHit(HitResult result) { if (result instanceof EntityHitResult entityHit) onHitEntity(entityHit); }
    protected void onHitEntity(EntityHitResult result) {}
}
