/*
 * Implements Registrar by writing each entry into vanilla's built-in registries at the moment
 * register is called.
 */
package com.altetro.bedrockore.platform.fabric;

import com.altetro.bedrockore.BedrockCoreOreMod;
import com.altetro.bedrockore.Registrar;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class FabricRegistrar implements Registrar {

    @Override
    public <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registry, String name, Function<ResourceKey<R>, T> factory) {
        ResourceKey<R> key = ResourceKey.create(registry, BedrockCoreOreMod.id(name));
        // Finds the target registry by its key in the root registry; the raw cast bridges the
        // wildcard type.
        Registry<R> target = (Registry<R>) ((Registry) BuiltInRegistries.REGISTRY).getValue(registry);
        T value = Registry.register(target, key, factory.apply(key));
        // The value is already registered, so the supplier returns that same instance.
        return () -> value;
    }
}
