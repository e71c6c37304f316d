/*
 * Backs the shared Registrar with one NeoForge DeferredRegister per registry, created lazily on
 * first use. The register calls only queue entries. The bus overload then attaches every register,
 * in first-use order, to the mod bus.
 */
package com.altetro.bedrockore.platform.neoforge;

import com.altetro.bedrockore.BedrockCoreOreMod;
import com.altetro.bedrockore.Registrar;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NeoForgeRegistrar implements Registrar {
    private final Map<ResourceKey<?>, DeferredRegister<?>> registers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    @Override
    public <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registry, String name, Function<ResourceKey<R>, T> factory) {
        // A register is keyed by the registry key. The cast holds because the same key always maps
        // to a register for that registry's type.
        var register = (DeferredRegister<R>) registers.computeIfAbsent(registry, r -> DeferredRegister.create(registry, "bedrock_ore"));
        // The factory receives the entry's own key. For example, name "x" gets the key for id("x")
        // in this registry.
        var key = ResourceKey.create(registry, BedrockCoreOreMod.id(name));
        // The factory runs later, when the register fires, and the holder returned here is what
        // callers keep.
        return register.register(name, () -> factory.apply(key));
    }

    /**
     * Registers created after this call are never attached.
     */
    public void register(IEventBus modBus) {
        registers.values().forEach(register -> register.register(modBus));
    }
}
