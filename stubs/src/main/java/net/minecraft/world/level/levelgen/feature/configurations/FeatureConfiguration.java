// Stand-in for the host (Minecraft 1.20.1): the settings of a feature, written as its codec names them.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonObject;

public interface FeatureConfiguration {
    JsonObject toJson();
}
