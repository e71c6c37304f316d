// Stand-in for Minecraft 26.1: 0.6 by 1.8, with health, effects, equipment; ticks what it carries.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health = 20;

    protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    public float getHealth() { return health; }
    public double getEyeY() { return getY() + 1.62; }
    public boolean covers(Vec3 p) { return Math.abs(p.x() - getX()) <= 0.3 && Math.abs(p.z() - getZ()) <= 0.3 && p.y() >= getY() && p.y() <= getY() + 1.8; }
    /**
     * Takes the full amount off health: no armor, resistance, invulnerability or death, unlike the
     * game.
     */
    @Override public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { health -= amount; return true; }
    /**
     * Replaces any effect of that kind; the game keeps the stronger or longer one.
     */
    public boolean addEffect(MobEffectInstance effect) { effects.put(effect.getEffect(), effect); return true; }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }

    @Override
    public void tick() {
        if (!(level() instanceof ServerLevel server)) return;
        new EnumMap<>(equipment).forEach((slot, stack) -> { if (!stack.isEmpty()) stack.getItem().inventoryTick(stack, server, this, slot); });
    }
}
