// Stand-in for Minecraft 26.1: a registry, a map from id to value.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    private final Map<Identifier, T> values = new LinkedHashMap<>();

    /**
     * A repeated key replaces the value here; Minecraft rejects duplicate keys.
     */
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { registry.values.put(key.location(), value); return value; }
    public T getValue(ResourceKey<T> key) { return values.get(key.location()); }
    public T getValue(Identifier id) { return values.get(id); }
    public Identifier getKey(T value) { return values.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null); }
    public Set<Identifier> keySet() { return values.keySet(); }
    public Holder<T> wrapAsHolder(T value) { return Holder.direct(value); }
}
