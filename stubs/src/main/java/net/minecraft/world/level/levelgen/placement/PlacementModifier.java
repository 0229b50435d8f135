// Stand-in for the host (Minecraft 1.20.1): one step of placing a feature, written as its codec names it.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public record PlacementModifier(JsonObject json) {
    public static PlacementModifier of(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        return new PlacementModifier(json);
    }
}
