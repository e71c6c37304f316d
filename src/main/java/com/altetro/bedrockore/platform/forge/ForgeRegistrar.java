/*
 * Adapts the common Registrar interface to Forge deferred registers. It keeps one DeferredRegister
 * per registry key, in first-use order. Each register call queues an entry and returns its
 * supplier. The queued registers reach the game only when register(IEventBus) attaches them to the
 * mod bus.
 */
package com.altetro.bedrockore.platform.forge;

import com.altetro.bedrockore.BedrockCoreOreMod;
import com.altetro.bedrockore.Registrar;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;

public class ForgeRegistrar implements Registrar {

  private final Map<ResourceKey<?>, DeferredRegister<?>> registers = new LinkedHashMap<>();

  @Override
  @SuppressWarnings("unchecked")
  public <R, T extends R> Supplier<T> register(
    final ResourceKey<? extends Registry<R>> registry, final String name,
    final Function<ResourceKey<R>, T> factory
  ) {
    // computeIfAbsent creates one register per registry key. The unchecked cast holds because the
    // register stored under that key was built for that same registry.
    final DeferredRegister<R> register = (DeferredRegister<R>) this.registers.computeIfAbsent(
      registry, r -> DeferredRegister.create(registry, "bedrock_ore")
    );

    // The factory receives the entry's own key, built from the mod id and name. The returned
    // supplier resolves only after Forge has run the registration.
    final ResourceKey<R> key = ResourceKey.create(registry, BedrockCoreOreMod.id(name));
    return register.register(name, () -> factory.apply(key));
  }

  public void register(final IEventBus modBus) {
    // Only registers that exist at this point are attached; later register calls create registers
    // that never reach the bus.
    this.registers.values().forEach(register -> register.register(modBus));
  }
}
