// Stand-in for the host (Minecraft 1.20.1): picks a block state by weight.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public record WeightedStateProvider(SimpleWeightedRandomList<BlockState> weightedList) {
    public JsonObject toJson() {
        JsonArray entries = new JsonArray();
        weightedList.entries().forEach(entry -> {
            JsonObject data = new JsonObject();
            data.addProperty("Name", ForgeRegistries.BLOCKS.getKey(entry.data().m_60734_()).toString());
            if (!entry.data().getValues().isEmpty()) {
                JsonObject properties = new JsonObject();
                entry.data().getValues().forEach((property, value) -> properties.addProperty(property.getName(), property.getName(value)));
                data.add("Properties", properties);
            }
            JsonObject json = new JsonObject();
            json.add("data", data);
            json.addProperty("weight", entry.weight());
            entries.add(json);
        });
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:weighted_state_provider");
        json.add("entries", entries);
        return json;
    }
}
