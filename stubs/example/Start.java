// The host's part, an example: starts Bedrock Ore through one loader and prints what it registered.
package example;

import com.altetro.bedrockore.BedrockCoreOreMod;
import com.altetro.bedrockore.platform.forge.BedrockCoreOreModForge;
import com.altetro.bedrockore.platform.neoforge.*;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.*;
import java.util.function.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.Mod;

public final class Start {
    public static final List<ResourceKey<CreativeModeTab>> TABS = List.of(CreativeModeTabs.NATURAL_BLOCKS, CreativeModeTabs.INGREDIENTS, CreativeModeTabs.TOOLS_AND_UTILITIES, CreativeModeTabs.COMBAT);

    public record Loaded(Map<ResourceKey<CreativeModeTab>, List<Item>> tabs, Map<EntityType<?>, EntityRendererProvider<?>> renderers) {}

    public static void main(String[] args) throws Exception {
        Loaded loaded = switch (args[0]) {
            case "fabric" -> fabric();
            case "forge" -> forge();
            case "neoforge" -> neoforge();
            default -> throw new IllegalArgumentException("start with fabric, forge or neoforge");
        };
        for (Identifier registry : BuiltInRegistries.REGISTRY.keySet()) System.out.println(registry.path() + ": " + ids(BuiltInRegistries.REGISTRY.getValue(registry)));
        loaded.tabs().forEach((tab, items) -> System.out.println("tab " + tab.location().path() + ": " + items.stream().map(BuiltInRegistries.ITEM::getKey).toList()));
        loaded.renderers().forEach((type, renderer) -> System.out.println("renderer " + BuiltInRegistries.ENTITY_TYPE.getKey(type) + ": " + renderer.create(new EntityRendererProvider.Context()).getClass().getSimpleName()));
    }

    public static List<Identifier> ids(Registry<?> registry) { return registry.keySet().stream().filter(id -> id.namespace().equals(BedrockCoreOreMod.MOD_ID)).toList(); }

    /** Each loader's start, as the client: Fabric's entrypoints from fabric.mod.json, Forge's and NeoForge's @Mod classes. */
    public static Loaded fabric() throws ReflectiveOperationException {
        var entrypoints = JsonParser.parseReader(new InputStreamReader(Start.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) make(Class.forName(main.getAsString()))).onInitialize();
        for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) make(Class.forName(client.getAsString()))).onInitializeClient();
        // Fabric's register step is empty, so every registry entry must already come from the
        // entrypoints run above; Forge and NeoForge post a RegisterEvent per registry instead.
        return start(registry -> {}, (tab, output) -> CreativeModeTabEvents.modifyOutputEvent(tab).invoker().modifyOutput(output), renderers -> renderers.putAll(EntityRendererRegistry.RENDERERS));
    }

    public static Loaded forge() throws ReflectiveOperationException {
        FMLEnvironment.dist = net.minecraftforge.api.distmarker.Dist.CLIENT;
        var bus = FMLJavaModLoadingContext.get().getModEventBus();
        make(BedrockCoreOreModForge.class);
        return start(registry -> bus.post(new net.minecraftforge.registries.RegisterEvent(registry)),
                (tab, output) -> bus.post(new net.minecraftforge.event.BuildCreativeModeTabContentsEvent(tab, output)),
                renderers -> bus.post(new net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers(renderers)));
    }

    public static Loaded neoforge() throws ReflectiveOperationException {
        IEventBus bus = BusBuilder.builder().build();
        for (Class<?> mod : List.of(BedrockCoreOreModNeoForge.class, BedrockCoreOreModClientNeoForge.class)) {
            if (List.of(mod.getAnnotation(Mod.class).dist()).contains(net.neoforged.api.distmarker.Dist.CLIENT)) mod.getConstructor(IEventBus.class).newInstance(bus);
        }
        return start(registry -> bus.post(new net.neoforged.neoforge.registries.RegisterEvent(registry)),
                (tab, output) -> bus.post(new net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent(tab, output)),
                renderers -> bus.post(new net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterRenderers(renderers)));
    }

    private static Object make(Class<?> type) throws ReflectiveOperationException { return type.getConstructor().newInstance(); }

    /** Registration per registry (blocks first), then the tabs' contents and the renderers. */
    private static Loaded start(Consumer<ResourceKey<? extends Registry<?>>> register, BiConsumer<ResourceKey<CreativeModeTab>, CreativeModeTab.Output> fillTab,
            Consumer<Map<EntityType<?>, EntityRendererProvider<?>>> addRenderers) {
        // Each registry gets its event in the order BuiltInRegistries created them, blocks first.
        // The keys are copied so that listeners never run while the live key set is being
        // iterated.
        List.copyOf(BuiltInRegistries.REGISTRY.keySet()).forEach(id -> register.accept(ResourceKey.createRegistryKey(id)));
        Map<ResourceKey<CreativeModeTab>, List<Item>> tabs = new LinkedHashMap<>();
        // A tab gets a map entry only once something is added to it, so an unfilled tab is missing
        // rather than empty.
        for (var tab : TABS) fillTab.accept(tab, item -> tabs.computeIfAbsent(tab, t -> new ArrayList<>()).add(item.asItem()));
        Map<EntityType<?>, EntityRendererProvider<?>> renderers = new LinkedHashMap<>();
        addRenderers.accept(renderers);
        return new Loaded(tabs, renderers);
    }
}
