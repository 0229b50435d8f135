// Stand-in for the host (Minecraft 1.20.1): common placements.
package net.minecraft.data.worldgen.placement;

import java.util.List;

import com.google.gson.JsonObject;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public final class PlacementUtils {
    public static final PlacementModifier f_195352_ = PlacementModifier.of("minecraft:heightmap");

    static {
        f_195352_.json().addProperty("heightmap", "MOTION_BLOCKING");
    }

    /** The feature placed inline, only where the block is air. */
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<PlacedFeature> m_206495_(F feature, FC config) {
        JsonObject predicate = new JsonObject();
        predicate.addProperty("type", "minecraft:matching_blocks");
        predicate.addProperty("blocks", "minecraft:air");
        PlacementModifier onlyInAir = PlacementModifier.of("minecraft:block_predicate_filter");
        onlyInAir.json().add("predicate", predicate);
        return Holder.direct(new PlacedFeature(Holder.<ConfiguredFeature<?, ?>>direct(new ConfiguredFeature<>(feature, config)), List.of(onlyInAir)));
    }

    private PlacementUtils() {}
}
