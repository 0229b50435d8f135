// Stand-in for the host (Minecraft 1.20.1): a configured feature with the modifiers that place it.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
    public JsonObject toJson() {
        JsonArray modifiers = new JsonArray();
        placement.forEach(modifier -> modifiers.add(modifier.json()));
        JsonObject json = new JsonObject();
        json.add("feature", feature.toJson(ConfiguredFeature::toJson));
        json.add("placement", modifiers);
        return json;
    }
}
