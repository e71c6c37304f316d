// Stand-in for Minecraft 26.1: a block's extra data.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
