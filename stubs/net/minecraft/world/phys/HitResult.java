// Stand-in for Minecraft 26.1: what a projectile reached (a block, or an entity).
package net.minecraft.world.phys;

/**
 * Empty here, unlike Minecraft's HitResult, which is abstract with a type and location.
 */
public class HitResult {
}
