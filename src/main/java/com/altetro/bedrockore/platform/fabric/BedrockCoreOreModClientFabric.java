/*
 * Registers client renderers for the two bolt entity types, so each is drawn with
 * ThrownItemRenderer, the renderer vanilla uses for thrown items.
 */
package com.altetro.bedrockore.platform.fabric;

import com.altetro.bedrockore.BedrockOre;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

public class BedrockCoreOreModClientFabric implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The get() calls need the entity types to be registered already; Fabric runs the common
        // initializer before client initializers.
        EntityRendererRegistry.register(BedrockOre.FIRE_BOLT.get(), ThrownItemRenderer::new);
        EntityRendererRegistry.register(BedrockOre.ICE_BOLT.get(), ThrownItemRenderer::new);
    }
}
