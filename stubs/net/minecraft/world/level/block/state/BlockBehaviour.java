// Stand-in for Minecraft 26.1: block settings, read by no engine here.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.*;

public abstract class BlockBehaviour {
    public static class Properties {
        public static Properties of() { return new Properties(); }
        /**
         * These setters keep nothing, unlike the game's, which store each setting.
         */
        public Properties setId(ResourceKey<Block> key) { return this; }
        public Properties sound(SoundType sound) { return this; }
        public Properties strength(float destroyTime, float explosionResistance) { return this; }
        public Properties lightLevel(ToIntFunction<BlockState> light) { return this; }
    }
}
