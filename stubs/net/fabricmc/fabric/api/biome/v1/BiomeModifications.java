// Stand-in for Fabric API: keeps the features added; no world is generated.
package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class BiomeModifications {
    public record Added(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {}

    public static final List<Added> FEATURES = new ArrayList<>();

    /**
     * The feature is only recorded here; Fabric adds it at this step to the selected biomes.
     */
    public static void addFeature(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) { FEATURES.add(new Added(selector, step, feature)); }
}
