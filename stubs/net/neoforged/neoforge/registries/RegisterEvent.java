// Stand-in for NeoForge: posted once per registry, as Forge's event is.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class RegisterEvent extends net.minecraftforge.registries.RegisterEvent {
    public RegisterEvent(ResourceKey<? extends Registry<?>> registry) { super(registry); }
}
