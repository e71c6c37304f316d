/*
 * Runs the shared start checks on NeoForge; the hook allows a break unless a listener cancels the
 * posted BreakBlockEvent.
 */
package com.altetro.bedrockore;

import example.Start;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;
import org.junit.jupiter.api.Test;

class NeoForgeTest {
    @Test
    void startsOnNeoForge() throws Exception {
        FabricTest.assertStarted(Start.neoforge(), (level, player, pos, state) -> !NeoForge.EVENT_BUS.post(new BreakBlockEvent(level, pos, state, player)).isCanceled());
    }
}
