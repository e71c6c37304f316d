// Stand-in for Forge: the side the game runs as, set by the loader.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public final class FMLEnvironment {
    /**
     * Null until assigned, unlike Forge, whose loader sets it.
     */
    public static Dist dist;
}
