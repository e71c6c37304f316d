/*
 * Checks the mod as Fabric starts it: start() runs the Fabric entrypoints once for the class, and
 * assertStarted checks what was registered through a break hook it is given, so the Forge and
 * NeoForge tests reuse it. Each test then calls item methods (hurtEnemy, use, tick) on its own
 * level, player and target, and reads back fire ticks, effects, blocks, dropped items, sounds and
 * particles. Pickaxe breaks go through breakBlock: the hook first, then removal, then mineBlock.
 */
package com.altetro.bedrockore;

import static com.altetro.bedrockore.BedrockOre.*;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.altetro.bedrockore.entity.*;
import com.google.gson.*;
import example.Start;
import java.io.InputStreamReader;
import java.util.*;
import java.util.function.Supplier;
import java.util.stream.IntStream;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.*;

class FabricTest {
    static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    static Start.Loaded loaded;
    /**
     * JUnit makes a new instance for each test method, so every test gets an empty level with its
     * own player and target.
     */
    final ServerLevel level = new ServerLevel();
    final Player player = new Player(level), target = new Player(level);

    @BeforeAll
    static void start() throws Exception { loaded = Start.fabric(); }

    interface BreakHook { boolean allows(ServerLevel level, Player player, BlockPos pos, BlockState state); }

    /**
     * Asks every Fabric BEFORE listener, passing no block entity.
     */
    static final BreakHook FABRIC_HOOK = (level, player, pos, state) -> PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(level, player, pos, state, null);

    static void assertStarted(Start.Loaded loaded, BreakHook hook) {
        // Start.ids keeps only the mod's namespace: 2 blocks, 13 items and 2 entity types.
        assertEquals(List.of(2, 13, 2), List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE).stream().map(r -> Start.ids(r).size()).toList());
        // Item counts per tab in Start.TABS order: natural blocks 2, ingredients 2, tools 2,
        // combat 7.
        assertEquals(List.of(2, 2, 2, 7), Start.TABS.stream().map(tab -> loaded.tabs().get(tab).size()).toList());
        for (var bolt : List.of(FIRE_BOLT.get(), ICE_BOLT.get())) assertInstanceOf(ThrownItemRenderer.class, loaded.renderers().get(bolt).create(null));
        // Builds its own level and player, because this static check also runs from the other
        // loaders' tests.
        var player = new Player(new ServerLevel());
        for (var pickaxe : List.of(ICY_BEDROCK_PICKAXE, SMELTING_BEDROCK_PICKAXE)) {
            player.setItemInHand(MAIN_HAND, new ItemStack(pickaxe.get()));
            // Iron ore passes the hook for the icy pickaxe but is vetoed for the smelting one,
            // which handles ores itself, as the smelting test shows.
            assertEquals(pickaxe == ICY_BEDROCK_PICKAXE, hook.allows((ServerLevel) player.level(), player, ORIGIN, IRON_ORE.defaultBlockState()));
        }
    }

    /**
     * Returns the hook's answer; on a veto this helper neither removes the block nor calls
     * mineBlock, so any change after that comes from the mod's listener.
     */
    boolean breakBlock() {
        var state = level.getBlockState(ORIGIN);
        if (!FABRIC_HOOK.allows(level, player, ORIGIN, state)) return false;
        level.removeBlock(ORIGIN, false);
        var held = player.getMainHandItem();
        if (!held.isEmpty()) held.getItem().mineBlock(held, level, state, ORIGIN, player);
        return true;
    }

    @Test
    void startsWithTooltipsAndTheShippedOre() {
        assertStarted(loaded, FABRIC_HOOK);

        List<Component> lines = new ArrayList<>();
        // Context, display and flag are null, so the warm core's tooltip must not need them.
        WARM_CORE.get().appendHoverText(new ItemStack(WARM_CORE.get()), null, null, lines::add, null);
        assertEquals(List.of("Sets what it hits on fire.", "Held in water, it cools into an Icy Core."), lines.stream().map(Component::getString).toList());

        // The selector is tried on a biome that has only the is_overworld tag.
        var added = BiomeModifications.FEATURES.get(0);
        assertTrue(added.selector().test(tag -> tag.location().toString().equals("minecraft:is_overworld")));
        // Follows the shipped worldgen JSON: the placed feature, its configured feature, then the
        // first ore target, whose block Name must be the bedrock core ore.
        String feature = data("placed_feature", added.feature().location()).get("feature").getAsString();
        JsonObject ore = data("configured_feature", Identifier.tryParse(feature)).getAsJsonObject("config").getAsJsonArray("targets").get(0).getAsJsonObject();
        assertSame(BEDROCK_CORE_ORE.get(), BuiltInRegistries.BLOCK.getValue(Identifier.tryParse(ore.getAsJsonObject("state").get("Name").getAsString())));
    }

    static JsonObject data(String kind, Identifier id) {
        // For example, ns:x as a placed_feature reads /data/ns/worldgen/placed_feature/x.json; a
        // missing file gives a null stream, and the reader throws.
        return JsonParser.parseReader(new InputStreamReader(FabricTest.class.getResourceAsStream("/data/" + id.namespace() + "/worldgen/" + kind + "/" + id.path() + ".json"))).getAsJsonObject();
    }

    /**
     * Gives [amplifier, duration]; throws if the entity lacks the effect.
     */
    static List<Integer> effect(LivingEntity entity, Holder<MobEffect> effect) { return List.of(entity.getEffect(effect).getAmplifier(), entity.getEffect(effect).getDuration()); }

    /**
     * Runs only the item's hurtEnemy, with the player as attacker, so only its on-hit effect
     * reaches the shared target.
     */
    Player hit(Supplier<Item> item) {
        item.get().hurtEnemy(new ItemStack(item.get()), target, player);
        return target;
    }

    void put(LivingEntity entity, EquipmentSlot slot, Supplier<Item> item) { entity.setItemSlot(slot, new ItemStack(item.get())); }

    /**
     * Casts every entity to ItemEntity, so the level must hold only drops when this is called.
     */
    List<Item> drops() { return level.entities.stream().map(e -> ((ItemEntity) e).getItem().getItem()).toList(); }

    @Test
    void coresAndSwordBurnOrSlowAndWarmCoreCoolsInWater() {
        // The hits add up on one target: the sword's 60 fire ticks and its Slowness at amplifier 1
        // for 60 ticks replace the earlier 40 ticks and amplifier 2.
        assertEquals(40, hit(WARM_CORE).getRemainingFireTicks());
        assertEquals(List.of(2, 40), effect(hit(ICY_CORE), SLOWNESS));
        assertEquals(List.of(1, 60), effect(hit(ICE_BURN_SWORD), SLOWNESS));
        assertEquals(60, target.getRemainingFireTicks());

        // The same stack goes into each hand, so its count shows what the ticks used. The first
        // tick has no water, the next two do, yet only one core cools, giving one Icy Core dropped
        // at the player.
        ItemStack cores = new ItemStack(WARM_CORE.get(), 2);
        for (var hand : List.of(MAIN_HAND, OFF_HAND, MAIN_HAND)) {
            player.setItemInHand(hand, cores);
            player.tick();
            player.setItemInHand(hand, ItemStack.EMPTY);
            level.setBlockAndUpdate(ORIGIN, WATER.defaultBlockState());
        }
        assertEquals(List.of(1, List.of(ICY_CORE.get()), player.position()), List.of(cores.getCount(), drops(), level.entities.get(0).position()));
    }

    @Test
    void warmBedrockArmorGivesItsEffectsOnlyWhenWorn() {
        // Held in the hand, the helmet gives nothing.
        put(player, MAINHAND, WARM_BEDROCK_HELMET);
        put(target, HEAD, WARM_BEDROCK_HELMET);
        put(target, LEGS, WARM_BEDROCK_LEGGINGS);
        put(target, CHEST, WARM_BEDROCK_CHESTPLATE);
        put(target, FEET, WARM_BEDROCK_BOOTS);
        player.tick();
        target.tick();
        // A full set gives only Resistance and Fire Resistance; helmet and leggings alone give all
        // four effects, each at amplifier 0 for 20 ticks.
        var effects = List.of(RESISTANCE, FIRE_RESISTANCE, MINING_FATIGUE, SLOWNESS);
        assertEquals(List.of(true, true, false, false), effects.stream().map(e -> target.getEffect(e) != null).toList());
        assertNull(player.getEffect(RESISTANCE));
        put(player, HEAD, WARM_BEDROCK_HELMET);
        put(player, LEGS, WARM_BEDROCK_LEGGINGS);
        player.tick();
        effects.forEach(effect -> assertEquals(List.of(0, 20), effect(player, effect)));
    }

    /**
     * The lava at x 2-3 and the bedrock at x 4-5 are read after one tick of holding the pickaxe.
     * Then comes 2000 cobblestone breaks, re-equipping after each slip, and every slip must leave
     * one dropped pickaxe.
     */
    List<Object> use(Supplier<Item> pickaxe) {
        IntStream.range(2, 6).forEach(x -> level.setBlockAndUpdate(new BlockPos(x, 0, 0), (x < 4 ? LAVA : BEDROCK).defaultBlockState()));
        put(player, MAINHAND, pickaxe);
        player.tick();
        var near = IntStream.range(2, 6).mapToObj(x -> level.getBlockState(new BlockPos(x, 0, 0)).getBlock()).toList();
        long slips = 0;
        for (int i = 0; i < 2000; i++) {
            level.setBlockAndUpdate(ORIGIN, COBBLESTONE.defaultBlockState());
            assertTrue(breakBlock());
            if (player.getMainHandItem().isEmpty()) {
                slips++;
                put(player, MAINHAND, pickaxe);
            }
        }
        assertEquals(slips, level.entities.stream().filter(e -> ((ItemEntity) e).getItem().is(pickaxe.get())).count());
        return List.of(near, slips);
    }

    @Test
    void icyPickaxeSlowsCoolsLavaSoftensBedrockAndSlips() {
        // The icy pickaxe cools only the nearest lava and softens only the nearer bedrock; it must
        // slip 11 to 119 times in 2000 breaks.
        assertEquals(List.of(2, 40), effect(hit(ICY_BEDROCK_PICKAXE), SLOWNESS));
        var used = use(ICY_BEDROCK_PICKAXE);
        assertEquals(List.of(COBBLESTONE, LAVA, FAKEBEDROCK.get(), BEDROCK), used.get(0));
        assertTrue((long) used.get(1) > 10 && (long) used.get(1) < 120, used.get(1) + " slips");
    }

    @Test
    void smeltingPickaxeBurnsSoftensBedrockAndSmeltsOreOutsideCreativeAndFakeBedrockSmokes() {
        assertEquals(40, hit(SMELTING_BEDROCK_PICKAXE).getRemainingFireTicks());
        // The smelting pickaxe leaves the lava alone and never slips.
        assertEquals(List.of(List.of(LAVA, LAVA, FAKEBEDROCK.get(), BEDROCK), 0L), use(SMELTING_BEDROCK_PICKAXE));
        // Outside creative the hook vetoes the ore, yet the block is gone and the first ingot lies
        // at the block centre.
        for (var ore : List.of(IRON_ORE, GOLD_ORE)) {
            level.setBlockAndUpdate(ORIGIN, ore.defaultBlockState());
            assertFalse(breakBlock());
            assertTrue(level.getBlockState(ORIGIN).isAir());
        }
        assertEquals(new Vec3(0.5, 0.5, 0.5), level.entities.get(0).position());
        // In creative the hook allows the break, and the drops stay the two ingots from before.
        player.getAbilities().instabuild = true;
        level.setBlockAndUpdate(ORIGIN, IRON_ORE.defaultBlockState());
        assertTrue(breakBlock());
        assertEquals(List.of(Items.IRON_INGOT, Items.GOLD_INGOT), drops());
        // Fake bedrock gives one burst of 25 smoke particles at the block centre.
        level.setBlockAndUpdate(ORIGIN, FAKEBEDROCK.get().defaultBlockState());
        assertTrue(breakBlock());
        assertEquals(List.of(new Level.Sent(ParticleTypes.SMOKE, 0.5, 0.5, 0.5, 25)), level.particles);
    }

    /**
     * Lays a cobblestone floor at y -1 with water at z 1..2 and lava at z -2..-1, and faces the
     * player along +x toward a target 4 blocks off. The target is entity 0 and the bolt is entity
     * 1.
     */
    StaffBolt shoot(Supplier<Item> staff, SoundEvent sound, int damagePerSpeed) {
        BlockPos.betweenClosed(new BlockPos(-3, -1, -5), new BlockPos(10, -1, 5)).forEach(pos -> level.setBlockAndUpdate(pos, COBBLESTONE.defaultBlockState()));
        BlockPos.betweenClosed(new BlockPos(0, -1, 1), new BlockPos(6, -1, 2)).forEach(pos -> level.setBlockAndUpdate(pos, WATER.defaultBlockState()));
        BlockPos.betweenClosed(new BlockPos(0, -1, -2), new BlockPos(6, -1, -1)).forEach(pos -> level.setBlockAndUpdate(pos, LAVA.defaultBlockState()));
        player.snapTo(0, 0, 0, -90, 0);
        target.setPos(4, 0, 0);
        level.addFreshEntity(target);
        staff.get().use(level, player, MAIN_HAND);
        StaffBolt bolt = (StaffBolt) level.entities.get(1);
        for (int tick = 0; tick < 10; tick++) level.tick();
        assertTrue(bolt.isRemoved());
        assertSame(sound, level.sounds.get(0).what());
        // Damage is ceil(final bolt speed × damagePerSpeed): a speed of 1.5 at 3 gives ceil(4.5) =
        // 5, leaving health 15.
        assertEquals(20 - Mth.ceil(bolt.getDeltaMovement().length() * damagePerSpeed), target.getHealth());
        return bolt;
    }

    @Test
    void fireStaffShootsABurningBoltThatBurnsAndLightsFires() {
        // On a client level, a fire bolt's tick emits a snowball-item particle.
        Level client = new Level(true);
        new FireBolt(client, player).tick();
        assertSame(ParticleTypes.ITEM_SNOWBALL, client.particles.get(0).what());
        StaffBolt bolt = shoot(FIRE_STAFF, SoundEvents.FIRECHARGE_USE, 3);
        assertTrue(bolt.getRemainingFireTicks() > 0 && target.getRemainingFireTicks() == 100);
        BlockPos at = bolt.blockPosition();
        int fires = 0;
        // Every fire must be at y 0 on cobblestone, within 3 blocks of the bolt in x and z, so
        // none lies over the water or lava strips.
        for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(-5, -5, -7), new BlockPos(12, 5, 7))) {
            if (!level.getBlockState(pos).is(FIRE)) continue;
            fires++;
            assertTrue(pos.getY() == 0 && Math.abs(pos.getX() - at.getX()) < 4 && Math.abs(pos.getZ() - at.getZ()) < 4 && level.getBlockState(pos.below()).is(COBBLESTONE), pos + "");
        }
        assertTrue(fires > 0);
    }

    @Test
    void slownessStaffShootsAnIceBoltThatLeavesASlownessCloud() {
        StaffBolt bolt = shoot(SLOWNESS_STAFF, SoundEvents.FIRE_EXTINGUISH, 4);
        AreaEffectCloud cloud = (AreaEffectCloud) level.entities.get(1);
        assertSame(Potions.STRONG_SLOWNESS, cloud.potionContents.potion());
        // A radius of 2.4 shrinking by 0.005 per tick reaches zero after 480 of its 600 ticks;
        // each use takes another 0.5.
        assertEquals(List.of(2.4f, -0.005f, -0.5f, 600f), List.of(cloud.radius, cloud.radiusPerTick, cloud.radiusOnUse, (float) cloud.duration));
        assertEquals(List.of(player, bolt.position()), List.of(cloud.owner, cloud.position()));
    }
}
