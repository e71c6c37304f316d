// Stand-in for Minecraft 26.1: the status effects the mod gives.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
    public static final Holder<MobEffect> SLOWNESS = Holder.direct(new MobEffect()), RESISTANCE = Holder.direct(new MobEffect()),
            MINING_FATIGUE = Holder.direct(new MobEffect()), FIRE_RESISTANCE = Holder.direct(new MobEffect());
}
