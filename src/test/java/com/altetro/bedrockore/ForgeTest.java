/*
 * Runs the shared start checks on Forge; the hook allows a break when posting BreakEvent reports
 * it was not cancelled.
 */
package com.altetro.bedrockore;

import example.Start;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import org.junit.jupiter.api.Test;

class ForgeTest {
    @Test
    void startsOnForge() throws Exception {
        FabricTest.assertStarted(Start.forge(), (level, player, pos, state) -> !MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player)));
    }
}
