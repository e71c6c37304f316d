// Stand-in for Minecraft 26.1: an entity: position, motion, rotation, fire ticks.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final Level level;
    private Vec3 position = Vec3.ZERO, motion = Vec3.ZERO;
    private float xRot, yRot;
    private int fireTicks;
    private boolean removed;

    protected Entity(EntityType<?> type, Level level) { this.level = level; }

    public Level level() { return level; }
    public double getX() { return position.x(); }
    public double getY() { return position.y(); }
    public double getZ() { return position.z(); }
    public Vec3 position() { return position; }
    public void setPos(Vec3 position) { this.position = position; }
    public void setPos(double x, double y, double z) { setPos(new Vec3(x, y, z)); }
    public BlockPos blockPosition() { return BlockPos.containing(getX(), getY(), getZ()); }
    public void snapTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); this.yRot = yRot; this.xRot = xRot; }
    public float getXRot() { return xRot; }
    public float getYRot() { return yRot; }
    public Vec3 getDeltaMovement() { return motion; }
    public void setDeltaMovement(Vec3 motion) { this.motion = motion; }
    public int getRemainingFireTicks() { return fireTicks; }
    public void setRemainingFireTicks(int ticks) { fireTicks = ticks; }
    public void igniteForSeconds(float seconds) { fireTicks = Math.max(fireTicks, (int) (seconds * 20)); }
    public DamageSource.Sources damageSources() { return new DamageSource.Sources(); }
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; level.entities.remove(this); }
    /**
     * Empty here, so fire ticks never count down, unlike the game's tick.
     */
    public void tick() {}
}
