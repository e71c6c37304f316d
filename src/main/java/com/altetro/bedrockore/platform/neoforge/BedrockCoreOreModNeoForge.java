/*
 * Common entry point that wires the shared mod code into NeoForge. The shared init queues its
 * registrations through a NeoForge registrar. The deferred registers are then attached to the mod
 * bus. Creative tabs are filled on the mod bus, and a game-bus listener vetoes block breaks.
 */
package com.altetro.bedrockore.platform.neoforge;

import com.altetro.bedrockore.BedrockCoreOreMod;
import com.altetro.bedrockore.BedrockOre;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;

@Mod("bedrock_ore")
public class BedrockCoreOreModNeoForge {
    public BedrockCoreOreModNeoForge(IEventBus modBus) {
        var registrar = new NeoForgeRegistrar();
        BedrockCoreOreMod.init(registrar);
        // This must follow init, because it attaches only the registers that init has created by
        // now.
        registrar.register(modBus);

        modBus.addListener(this::onCreativeTabs);
        // Breaking is cancelled whenever canBreakBlock returns false for this level, player,
        // position and state.
        NeoForge.EVENT_BUS.addListener((BreakBlockEvent event) -> {
            if (!BedrockOre.canBreakBlock(event.getLevel(), event.getPlayer(), event.getPos(), event.getState()))
                event.setCanceled(true);
        });
    }

    private void onCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        BedrockCoreOreMod.addToCreativeTabs((tab, item) -> {
            // The tab event fires once per tab, so only the pairs aimed at the tab being built are
            // added.
            if (event.getTabKey() == tab) {
                event.accept(item.get());
            }
        });
    }
}
