// Stand-in for Minecraft 26.1: a player; instabuild is creative mode.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();

    public Player(Level level) { super(null, level); }
    public Abilities getAbilities() { return abilities; }

    public static class Abilities { public boolean instabuild; }
}
