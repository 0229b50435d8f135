// Stand-in for the host (Minecraft 1.20.1): places one block from a state provider.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonObject;

import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;

public record SimpleBlockConfiguration(WeightedStateProvider toPlace) implements FeatureConfiguration {
    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("to_place", toPlace.toJson());
        return json;
    }
}
