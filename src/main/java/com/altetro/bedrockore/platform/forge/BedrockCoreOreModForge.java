/*
 * Forge entry point that wires the shared mod code into the loader. It routes common registrations
 * through a ForgeRegistrar and attaches them to the mod bus. It fills creative tabs and cancels
 * block breaks that the shared rules reject. On the physical client only, it adds renderer setup.
 */
package com.altetro.bedrockore.platform.forge;

import com.altetro.bedrockore.BedrockCoreOreMod;
import com.altetro.bedrockore.BedrockOre;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod("bedrock_ore")
public class BedrockCoreOreModForge {

  public BedrockCoreOreModForge() {
    final IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

    final ForgeRegistrar registrar = new ForgeRegistrar();
    // init must run before registrar.register(modBus), because init fills the registrar's
    // registers; any register created after that call would never reach the bus.
    BedrockCoreOreMod.init(registrar);
    registrar.register(modBus);

    modBus.addListener(this::onCreativeTabs);
    // Break events fire on the game bus, not the mod bus, so this listener is attached to
    // MinecraftForge.EVENT_BUS.
    MinecraftForge.EVENT_BUS.addListener((final BlockEvent.BreakEvent event) -> {
      if (!BedrockOre.canBreakBlock(event.getLevel(), event.getPlayer(), event.getPos(), event.getState())) {
        event.setCanceled(true);
      }
    });

    // Guarded so client-only renderer code is never touched on a dedicated server.
    if (FMLEnvironment.dist == Dist.CLIENT) {
      BedrockCoreOreModClientForge.init(modBus);
    }
  }

  private void onCreativeTabs(final BuildCreativeModeTabContentsEvent event) {
    BedrockCoreOreMod.addToCreativeTabs((tab, item) -> {
      // Tab keys are compared by identity, so the key passed to the callback must be the same
      // instance the event reports.
      if (event.getTabKey() == tab) {
        event.accept(item.get());
      }
    });
  }
}
