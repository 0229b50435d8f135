// Stand-in for the host (Minecraft 1.20.1): tries of a placed feature spread around a point.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonObject;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public record RandomPatchConfiguration(int tries, int xzSpread, int ySpread, Holder<PlacedFeature> feature) implements FeatureConfiguration {
    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("tries", tries);
        json.addProperty("xz_spread", xzSpread);
        json.addProperty("y_spread", ySpread);
        json.add("feature", feature.toJson(PlacedFeature::toJson));
        return json;
    }
}
