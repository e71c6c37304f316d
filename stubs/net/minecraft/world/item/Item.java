// Stand-in for Minecraft 26.1: an item and the game's callbacks.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;

public class Item implements ItemLike {
    private final String descriptionId;

    public Item(Properties properties) { descriptionId = (properties.blockPrefix ? "block." : "item.") + properties.id.location().namespace() + "." + properties.id.location().path(); }
    public String getDescriptionId() { return descriptionId; }
    @Override public Item asItem() { return this; }
    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {}
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {}
    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) { return false; }
    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {}

    public interface TooltipContext {}

    public static class Properties {
        private ResourceKey<Item> id;
        private boolean blockPrefix;

        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public Properties useBlockDescriptionPrefix() { blockPrefix = true; return this; }
        /**
         * This and the setters below are ignored here; the game stores each as an item component.
         */
        public Properties fireResistant() { return this; }
        public Properties rarity(Rarity rarity) { return this; }
        public Properties stacksTo(int size) { return this; }
        public <T> Properties component(DataComponents.Type<T> type, T value) { return this; }
        public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) { return this; }
        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) { return this; }
        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) { return this; }
    }
}
