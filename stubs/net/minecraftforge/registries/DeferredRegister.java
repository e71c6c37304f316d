// Stand-in for Forge: entries made on their registry's register event; get() before fails.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registry;
    private final String modid;
    private final Map<String, Supplier<? extends T>> factories = new LinkedHashMap<>();
    private final Map<String, T> made = new HashMap<>();

    protected DeferredRegister(ResourceKey<? extends Registry<T>> registry, String modid) { this.registry = registry; this.modid = modid; }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registry, String modid) { return new DeferredRegister<>(registry, modid); }

    @SuppressWarnings("unchecked")
    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
        // A repeated name silently replaces the earlier factory here, unlike Forge, which throws
        // IllegalArgumentException on a duplicate registration.
        factories.put(name, factory);
        return () -> (I) Objects.requireNonNull(made.get(name), "Registry object not present: " + name);
    }

    public void register(IEventBus bus) { bus.addListener((RegisterEvent event) -> fill(event.getRegistryKey())); }

    @SuppressWarnings("unchecked")
    protected void fill(ResourceKey<? extends Registry<?>> posted) {
        if (posted != registry) return;
        Registry<T> target = (Registry<T>) BuiltInRegistries.REGISTRY.getValue(registry.location());
        factories.forEach((name, factory) -> made.put(name, Registry.register(target, ResourceKey.create(registry, Identifier.fromNamespaceAndPath(modid, name)), factory.get())));
    }
}
