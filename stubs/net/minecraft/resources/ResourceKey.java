// Stand-in for Minecraft 26.1: one key instance per registry and id.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;

public final class ResourceKey<T> {
    private static final Map<String, ResourceKey<?>> KEYS = new ConcurrentHashMap<>();
    private static final Identifier ROOT = Identifier.withDefaultNamespace("root");
    /**
     * Keeps only the location; the registry just picks the cached instance, whereas the game's key
     * also stores it.
     */
    private final Identifier location;

    private ResourceKey(Identifier location) { this.location = location; }
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return of(registry.location, location); }
    public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier location) { return of(ROOT, location); }
    @SuppressWarnings("unchecked")
    private static <T> ResourceKey<T> of(Identifier registry, Identifier location) { return (ResourceKey<T>) KEYS.computeIfAbsent(registry + " " + location, k -> new ResourceKey<>(location)); }
    public Identifier location() { return location; }
}
