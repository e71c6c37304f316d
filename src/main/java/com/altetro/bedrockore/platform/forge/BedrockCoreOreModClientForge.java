/*
 * Registers client-side renderers on the mod event bus so the fire bolt and ice bolt entities are
 * both drawn with the vanilla thrown-item renderer.
 */
package com.altetro.bedrockore.platform.forge;

import com.altetro.bedrockore.BedrockOre;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class BedrockCoreOreModClientForge {

  public static void init(IEventBus modBus) {
    modBus.addListener(
      (final EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(
        BedrockOre.FIRE_BOLT.get(),
        ThrownItemRenderer::new
      )
    );
    // A separate listener for the same event; each one registers a single entity type, and both
    // run when renderers are registered.
    modBus.addListener(
      (final EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(
        BedrockOre.ICE_BOLT.get(),
        ThrownItemRenderer::new
      )
    );
  }
}
