// Stand-in for Minecraft 26.1: a level: blocks (air where unset), entities, particles and sounds sent.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
    public record Sent(Object what, double x, double y, double z, int count) {}

    public final List<Entity> entities = new ArrayList<>();
    public final List<Sent> particles = new ArrayList<>(), sounds = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Random random = new Random();
    private final boolean clientSide;

    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    public Random getRandom() { return random; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos, state); return true; }
    public boolean removeBlock(BlockPos pos, boolean moving) { return blocks.remove(pos) != null; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    /**
     * Recorded on every level; in the game only the client draws these.
     */
    public void addParticle(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) { particles.add(new Sent(type, x, y, z, 1)); }
    /**
     * Recorded even for the excepted player; the game sends to all players but that one.
     */
    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new Sent(sound, x, y, z, 1)); }
    public void tick() { for (Entity entity : List.copyOf(entities)) if (!entity.isRemoved()) entity.tick(); }
}
