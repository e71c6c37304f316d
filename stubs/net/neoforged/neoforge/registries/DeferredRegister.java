// Stand-in for NeoForge: Forge's DeferredRegister, filled on NeoForge's register event.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> extends net.minecraftforge.registries.DeferredRegister<T> {
    private DeferredRegister(ResourceKey<? extends Registry<T>> registry, String modid) { super(registry, modid); }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registry, String modid) { return new DeferredRegister<>(registry, modid); }
    public void register(IEventBus bus) { bus.addListener((RegisterEvent event) -> fill(event.getRegistryKey())); }
}
