// Stand-in for NeoForge: posted before a player breaks a block, as Forge's BreakEvent is; cancelling it stops the break.
package net.neoforged.neoforge.event.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.neoforged.bus.api.ICancellableEvent;

public class BreakBlockEvent extends BlockEvent.BreakEvent implements ICancellableEvent {
    public BreakBlockEvent(Level level, BlockPos pos, BlockState state, Player player) { super(level, pos, state, player); }
}
