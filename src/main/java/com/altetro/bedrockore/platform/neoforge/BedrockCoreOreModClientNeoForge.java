/*
 * Client-only entry point that registers a thrown-item renderer for the fire bolt and ice bolt
 * entity types. Each type has its own listener on the mod bus's renderer registration event, and
 * both run when that event fires.
 */
package com.altetro.bedrockore.platform.neoforge;

import com.altetro.bedrockore.BedrockOre;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@Mod(value = "bedrock_ore", dist = Dist.CLIENT)
public class BedrockCoreOreModClientNeoForge {
    public BedrockCoreOreModClientNeoForge(IEventBus modBus) {
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> {
            // Calling get() inside the listener means the entity type is only resolved when the
            // event fires, not while the constructor runs.
            event.registerEntityRenderer(BedrockOre.FIRE_BOLT.get(), ThrownItemRenderer::new);
        });
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> {
            event.registerEntityRenderer(BedrockOre.ICE_BOLT.get(), ThrownItemRenderer::new);
        });
    }
}
