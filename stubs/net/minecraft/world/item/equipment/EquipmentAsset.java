// Stand-in for Minecraft 26.1: the look of worn equipment.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {
}
