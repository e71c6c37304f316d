/*
 * Declares the blocks, block items, core items, tools, staves, armour pieces and the two bolt
 * entity types, and registers each through a Registrar. It also gives those suppliers to a tab
 * callback and holds two hooks: one for block breaking and one for tooltips. register fills the
 * static supplier fields in a fixed order, and every other method reads those fields. So register
 * must run first; until then the fields are null. The private builders share the block strength,
 * blast resistance and id setup across all entries.
 */
package com.altetro.bedrockore;

import com.altetro.bedrockore.block.BedrockCoreOreBlock;
import com.altetro.bedrockore.block.FakeBedrockBlock;
import com.altetro.bedrockore.entity.FireBolt;
import com.altetro.bedrockore.entity.IceBolt;
import com.altetro.bedrockore.item.CoreItem;
import com.altetro.bedrockore.item.CorePickaxeItem;
import com.altetro.bedrockore.item.CoreSwordItem;
import com.altetro.bedrockore.item.StaffItem;
import com.altetro.bedrockore.item.WarmBedrockArmorItem;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BedrockOre {
    /**
     * These are destroy times: the ore takes 40 and fake bedrock takes 60. Both blocks share the
     * 1000 blast resistance passed in blockProperties.
     */
    public static final float CORE_ORE_STRENGTH = 40.0f;
    public static final float FAKE_BEDROCK_STRENGTH = 60.0f;
    public static final float BLAST_RESISTANCE = 1000.0f;

    public static final int CORE_ORE_LIGHT = 7;

    /**
     * Number of smoke particles sent when fake bedrock is broken.
     */
    public static final int BREAK_SMOKE = 25;

    /**
     * Every supplier field below stays null until register assigns it. The factory lambdas and the
     * other methods here dereference these fields, so they depend on that assignment having
     * happened.
     */
    public static Supplier<Block> BEDROCK_CORE_ORE;

    public static Supplier<Block> FAKEBEDROCK;

    public static Supplier<Item> BEDROCK_CORE_ORE_ITEM;

    public static Supplier<Item> FAKEBEDROCK_ITEM;

    public static Supplier<Item> WARM_CORE;

    public static Supplier<Item> ICY_CORE;

    public static Supplier<Item> ICE_BURN_SWORD;

    public static Supplier<Item> ICY_BEDROCK_PICKAXE;

    public static Supplier<Item> SMELTING_BEDROCK_PICKAXE;

    public static Supplier<Item> FIRE_STAFF;

    public static Supplier<Item> SLOWNESS_STAFF;

    public static Supplier<Item> WARM_BEDROCK_HELMET;

    public static Supplier<Item> WARM_BEDROCK_CHESTPLATE;

    public static Supplier<Item> WARM_BEDROCK_LEGGINGS;

    public static Supplier<Item> WARM_BEDROCK_BOOTS;

    public static Supplier<EntityType<FireBolt>> FIRE_BOLT;

    public static Supplier<EntityType<IceBolt>> ICE_BOLT;

    /**
     * Blocks are registered before their block items, and the bolt entity types before the staves.
     * Each factory receives the resource key produced for its name and passes it to the matching
     * properties helper, so the object's id matches its registered key.
     */
    public static void register(Registrar registrar) {
        BEDROCK_CORE_ORE = registrar.register(Registries.BLOCK, "bedrock_core_ore",
                key -> new BedrockCoreOreBlock(blockProperties(key, CORE_ORE_STRENGTH)
                        .lightLevel(state -> CORE_ORE_LIGHT)));
        FAKEBEDROCK = registrar.register(Registries.BLOCK, "fakebedrock",
                key -> new FakeBedrockBlock(blockProperties(key, FAKE_BEDROCK_STRENGTH)));

        // The item factory reads BEDROCK_CORE_ORE through its supplier, so the block field must
        // already be assigned when this factory runs. The statement order guarantees that.
        BEDROCK_CORE_ORE_ITEM = registrar.register(Registries.ITEM, "bedrock_core_ore",
                key -> new BlockItem(BEDROCK_CORE_ORE.get(), blockItemProperties(key)));
        FAKEBEDROCK_ITEM = registrar.register(Registries.ITEM, "fakebedrock",
                key -> new BlockItem(FAKEBEDROCK.get(), blockItemProperties(key)));

        // Both bolt types are built by the shared bolt helper and differ only in their entity
        // factory.
        FIRE_BOLT = registrar.register(Registries.ENTITY_TYPE, "entitybulletfire_staff",
                key -> bolt(key, FireBolt::new));
        ICE_BOLT = registrar.register(Registries.ENTITY_TYPE, "entitybulletslowness_staff",
                key -> bolt(key, IceBolt::new));

        WARM_CORE = registrar.register(Registries.ITEM, "warm_core",
                key -> new CoreItem(properties(key).fireResistant().rarity(Rarity.UNCOMMON), true));
        ICY_CORE = registrar.register(Registries.ITEM, "icy_core",
                key -> new CoreItem(properties(key).fireResistant().rarity(Rarity.RARE), false));
        ICE_BURN_SWORD = registrar.register(Registries.ITEM, "ice_burn_sword",
                key -> CoreSwordItem.create(properties(key).fireResistant()));
        ICY_BEDROCK_PICKAXE = registrar.register(Registries.ITEM, "icy_bedrock_pickaxe",
                key -> CorePickaxeItem.create(properties(key).fireResistant(), true));
        SMELTING_BEDROCK_PICKAXE = registrar.register(Registries.ITEM, "smelting_bedrock_pickaxe",
                key -> CorePickaxeItem.create(properties(key).fireResistant(), false));
        // Each staff stacks to 1 and is given the owner-taking bolt constructor plus a use sound:
        // the fire charge sound for FireBolt and the extinguish sound for IceBolt.
        FIRE_STAFF = registrar.register(Registries.ITEM, "fire_staff",
                key -> new StaffItem(properties(key).stacksTo(1), FireBolt::new,
                        SoundEvents.FIRECHARGE_USE));
        SLOWNESS_STAFF = registrar.register(Registries.ITEM, "slowness_staff",
                key -> new StaffItem(properties(key).stacksTo(1), IceBolt::new,
                        SoundEvents.FIRE_EXTINGUISH));
        WARM_BEDROCK_HELMET = registrar.register(Registries.ITEM, "warm_bedrock_helmet",
                key -> WarmBedrockArmorItem.helmet(properties(key)));
        WARM_BEDROCK_CHESTPLATE = registrar.register(Registries.ITEM, "warm_bedrock_chestplate",
                key -> WarmBedrockArmorItem.chestplate(properties(key)));
        WARM_BEDROCK_LEGGINGS = registrar.register(Registries.ITEM, "warm_bedrock_leggings",
                key -> WarmBedrockArmorItem.leggings(properties(key)));
        WARM_BEDROCK_BOOTS = registrar.register(Registries.ITEM, "warm_bedrock_boots",
                key -> WarmBedrockArmorItem.boots(properties(key)));
    }

    /**
     * Registers seven entries in combat, two each in natural blocks, ingredients and tools, for
     * thirteen in total. The suppliers are passed rather than resolved, but if register has not
     * yet run, the values passed are null.
     */
    public static void addToCreativeTabs(BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> tabs) {
        tabs.accept(CreativeModeTabs.NATURAL_BLOCKS, BEDROCK_CORE_ORE_ITEM);
        tabs.accept(CreativeModeTabs.NATURAL_BLOCKS, FAKEBEDROCK_ITEM);
        tabs.accept(CreativeModeTabs.INGREDIENTS, WARM_CORE);
        tabs.accept(CreativeModeTabs.INGREDIENTS, ICY_CORE);
        tabs.accept(CreativeModeTabs.TOOLS_AND_UTILITIES, ICY_BEDROCK_PICKAXE);
        tabs.accept(CreativeModeTabs.TOOLS_AND_UTILITIES, SMELTING_BEDROCK_PICKAXE);
        tabs.accept(CreativeModeTabs.COMBAT, ICE_BURN_SWORD);
        tabs.accept(CreativeModeTabs.COMBAT, FIRE_STAFF);
        tabs.accept(CreativeModeTabs.COMBAT, SLOWNESS_STAFF);
        tabs.accept(CreativeModeTabs.COMBAT, WARM_BEDROCK_HELMET);
        tabs.accept(CreativeModeTabs.COMBAT, WARM_BEDROCK_CHESTPLATE);
        tabs.accept(CreativeModeTabs.COMBAT, WARM_BEDROCK_LEGGINGS);
        tabs.accept(CreativeModeTabs.COMBAT, WARM_BEDROCK_BOOTS);
    }

    /**
     * Wird beim Blockbrechen aufgerufen: gefälschtes Grundgestein raucht, und die
     * Sengspitzhacke schmilzt den Block außerhalb des Kreativmodus. Gelingt das Schmelzen,
     * wird false geliefert und das normale Brechen entfällt.
     */
    public static boolean canBreakBlock(LevelAccessor level, Player player, BlockPos pos, BlockState state) {
        // On the client nothing is done and breaking is always allowed, so smoke and smelting
        // happen only on the server.
        if (!(level instanceof ServerLevel serverLevel)) return true;
        // The smoke is emitted at the block centre, spread 0.3 on each axis, whatever the method
        // returns afterwards.
        if (state.is(FAKEBEDROCK.get())) {
            serverLevel.sendParticles(ParticleTypes.SMOKE, pos.getX() + 0.5, pos.getY() + 0.5,
                    pos.getZ() + 0.5, BREAK_SMOKE, 0.3, 0.3, 0.3, 0.1);
        }
        // The checks short-circuit, so smelt is only attempted when the main hand holds the
        // smelting pickaxe and the player cannot build instantly. For example, a survival player
        // holding the pickaxe gets false when smelt succeeds and true when it fails; a creative
        // player always gets true.
        return !player.getMainHandItem().is(SMELTING_BEDROCK_PICKAXE.get())
                || player.getAbilities().instabuild
                || !CorePickaxeItem.smelt(serverLevel, pos, state);
    }

    /**
     * Tooltip-Zeilen kommen aus den Übersetzungsschlüsseln <id>.desc1, <id>.desc2, ...,
     * bis ein Schlüssel fehlt.
     */
    public static void addTooltip(ItemStack stack, Consumer<Component> tooltip) {
        // Each tooltip line's key is the item's description id with ".desc" and a running number
        // appended.
        String key = stack.getItem().getDescriptionId() + ".desc";
        // The loop starts at 1 and stops at the first missing key, so a gap ends the tooltip
        // early. If desc1 and desc3 exist but desc2 does not, only desc1 is shown; if desc1 is
        // absent, nothing is added.
        for (int line = 1; Language.getInstance().has(key + line); line++) {
            tooltip.accept(Component.translatable(key + line));
        }
    }

    /**
     * Both bolts use a 0.25 by 0.25 hitbox in the MISC category, a client tracking range of 4 and
     * an update interval of 10.
     */
    private static <T extends Entity> EntityType<T> bolt(ResourceKey<EntityType<?>> key,
            EntityType.EntityFactory<T> factory) {
        return EntityType.Builder.<T>of(factory, MobCategory.MISC)
                .sized(0.25f, 0.25f)
                .clientTrackingRange(4)
                .updateInterval(10)
                .build(key);
    }

    /**
     * Every block gets stone sounds and the shared blast resistance; only the destroy time varies.
     */
    private static BlockBehaviour.Properties blockProperties(ResourceKey<Block> key, float destroyTime) {
        return BlockBehaviour.Properties.of()
                .setId(key)
                .sound(SoundType.STONE)
                .strength(destroyTime, BLAST_RESISTANCE);
    }

    private static Item.Properties properties(ResourceKey<Item> key) {
        return new Item.Properties().setId(key);
    }

    /**
     * Block items use the block description prefix, so their description id, and with it the
     * tooltip keys built in addTooltip, follows the block's naming rather than the plain item
     * form.
     */
    private static Item.Properties blockItemProperties(ResourceKey<Item> key) {
        return new Item.Properties()
                .setId(key)
                .useBlockDescriptionPrefix();
    }
}
