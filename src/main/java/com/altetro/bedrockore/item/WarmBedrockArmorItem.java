/*
 * Implements the warm bedrock armor set on one unbreakable armor material, with one item per
 * piece, each storing the slot it is worn in. On each inventory tick, worn confirms the stack is
 * the one equipped in that slot and then renews short hidden effects: the helmet gives resistance
 * and the leggings give fire resistance. A helmet without the matching chestplate adds mining
 * fatigue, and leggings without the matching boots add slowness, so wearing those pairs cancels
 * the penalties. The chestplate and boots apply no effect of their own.
 */
package com.altetro.bedrockore.item;

import com.altetro.bedrockore.BedrockCoreOreMod;
import com.altetro.bedrockore.BedrockOre;

import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

public class WarmBedrockArmorItem extends Item {
    /**
     * EFFECT_TICKS of 20 is one second. Because inventoryTick renews the effects each tick while a
     * piece is worn, they lapse about a second after it is taken off.
     */
    public static final int HELMET_DEFENSE = 4, CHESTPLATE_DEFENSE = 9, LEGGINGS_DEFENSE = 7, BOOTS_DEFENSE = 4, ENCHANTABILITY = 25, EFFECT_TICKS = 20;
    public static final float TOUGHNESS = 4, KNOCKBACK_RESISTANCE = 0.2F;

    /**
     * Set from the ArmorType in create. worn compares the stack in this slot by identity, so the
     * effects apply only while the piece is equipped, not while it sits in the inventory.
     */
    private final EquipmentSlot wornSlot;

    /**
     * Equipment asset key that selects the worn model textures.
     */
    public static final ResourceKey<EquipmentAsset> ASSET = ResourceKey.create(EquipmentAssets.ROOT_ID, BedrockCoreOreMod.id("warm_bedrock"));
    /**
     * Defense is 4 for the helmet, 9 for the chestplate, 7 for the leggings and 4 for the boots,
     * 24 in total; BODY reuses the chestplate value. Durability comes from CoreMaterial.USES,
     * repairs use the cores tag, and equipping plays the lodestone break sound.
     */
    public static final ArmorMaterial MATERIAL = new ArmorMaterial(CoreMaterial.USES,
            Map.of(ArmorType.BOOTS, BOOTS_DEFENSE,
                    ArmorType.LEGGINGS, LEGGINGS_DEFENSE,
                    ArmorType.CHESTPLATE, CHESTPLATE_DEFENSE,
                    ArmorType.HELMET, HELMET_DEFENSE,
                    ArmorType.BODY, CHESTPLATE_DEFENSE),
            ENCHANTABILITY, BuiltInRegistries.SOUND_EVENT.wrapAsHolder(SoundEvents.LODESTONE_BREAK),
            TOUGHNESS, KNOCKBACK_RESISTANCE, CoreMaterial.CORES, ASSET);

    public static Item helmet(Item.Properties properties) { return create(properties, ArmorType.HELMET); }

    public static Item chestplate(Item.Properties properties) { return create(properties, ArmorType.CHESTPLATE); }

    public static Item leggings(Item.Properties properties) { return create(properties, ArmorType.LEGGINGS); }

    public static Item boots(Item.Properties properties) { return create(properties, ArmorType.BOOTS); }

    private static Item create(Item.Properties properties, ArmorType type) {
        // type.getSlot() maps HELMET to HEAD, CHESTPLATE to CHEST, LEGGINGS to LEGS and BOOTS to
        // FEET, and worn later checks against that slot.
        return new WarmBedrockArmorItem(CoreMaterial.unbreakable(properties.humanoidArmor(MATERIAL, type)), type.getSlot());
    }

    private WarmBedrockArmorItem(Item.Properties properties, EquipmentSlot wornSlot) {
        super(properties);
        this.wornSlot = wornSlot;
    }

    @Override
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
        super.inventoryTick(stack, level, entity, slot);
        worn(stack, entity);
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
        BedrockOre.addTooltip(stack, tooltip);
    }

    private void worn(ItemStack stack, Entity entity) {
        if (!(entity instanceof LivingEntity living) || living.getItemBySlot(wornSlot) != stack) return;

        if (wornSlot == EquipmentSlot.HEAD) {
            effect(living, MobEffects.RESISTANCE);
            if (!living.getItemBySlot(EquipmentSlot.CHEST).is(BedrockOre.WARM_BEDROCK_CHESTPLATE.get())) effect(living, MobEffects.MINING_FATIGUE);
        } else if (wornSlot == EquipmentSlot.LEGS) {
            effect(living, MobEffects.FIRE_RESISTANCE);
            if (!living.getItemBySlot(EquipmentSlot.FEET).is(BedrockOre.WARM_BEDROCK_BOOTS.get())) effect(living, MobEffects.SLOWNESS);
        }
    }

    private static void effect(LivingEntity living, Holder<MobEffect> effect) {
        // Amplifier 0 is level I; ambient true and visible false mark the effect as coming from a
        // passive source and hide its particles.
        living.addEffect(new MobEffectInstance(effect, EFFECT_TICKS, 0, true, false));
    }
}
