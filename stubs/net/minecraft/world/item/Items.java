// Stand-in for Minecraft 26.1: the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Items {
    public static final Item FIRE_CHARGE = register("fire_charge"), ICE = register("ice"), IRON_INGOT = register("iron_ingot"), GOLD_INGOT = register("gold_ingot");

    private static Item register(String name) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ITEM, key, new Item(new Item.Properties().setId(key)));
    }
}
