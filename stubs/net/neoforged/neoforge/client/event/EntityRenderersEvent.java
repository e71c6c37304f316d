// Stand-in for NeoForge: the renderer of each entity type, as Forge's event collects it.
package net.neoforged.neoforge.client.event;

import java.util.Map;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;

public abstract class EntityRenderersEvent extends net.minecraftforge.client.event.EntityRenderersEvent {
    public static class RegisterRenderers extends net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers {
        public RegisterRenderers(Map<EntityType<?>, EntityRendererProvider<?>> renderers) { super(renderers); }
    }
}
