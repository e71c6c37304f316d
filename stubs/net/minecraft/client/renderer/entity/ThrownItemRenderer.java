// Stand-in for Minecraft 26.1: draws a thrown entity as its item.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.*;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
    /**
     * This stub ignores the context, which Minecraft's renderer reads, so create(null) works here.
     */
    public ThrownItemRenderer(EntityRendererProvider.Context context) {}
}
