// Stand-in for Minecraft 26.1: the category of an entity type.
package net.minecraft.world.entity;

public enum MobCategory { MISC }
