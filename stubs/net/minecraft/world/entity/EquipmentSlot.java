// Stand-in for Minecraft 26.1: where an entity holds or wears a stack.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD, BODY }
