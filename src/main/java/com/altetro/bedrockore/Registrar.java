package com.altetro.bedrockore;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

/**
 * The factory receives the resource key so the object can set its own id in its properties.
 */
public interface Registrar {
    <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registryKey, String key,
                                          Function<ResourceKey<R>, T> factory);
}
