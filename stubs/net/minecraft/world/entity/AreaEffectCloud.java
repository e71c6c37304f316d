// Stand-in for Minecraft 26.1: a cloud of a potion's effects.
package net.minecraft.world.entity;

import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.Level;

public class AreaEffectCloud extends Entity {
    public PotionContents potionContents;
    public float radius, radiusPerTick, radiusOnUse;
    public int duration;
    public LivingEntity owner;

    public AreaEffectCloud(Level level, double x, double y, double z) { super(null, level); setPos(x, y, z); }
    public void setPotionContents(PotionContents contents) { potionContents = contents; }
    public void setRadius(float radius) { this.radius = radius; }
    public void setRadiusPerTick(float change) { radiusPerTick = change; }
    public void setRadiusOnUse(float change) { radiusOnUse = change; }
    public void setDuration(int ticks) { duration = ticks; }
    /**
     * Ignored here; the game delays the cloud's effects by this many ticks.
     */
    public void setWaitTime(int ticks) {}
    public void setOwner(LivingEntity owner) { this.owner = owner; }
}
