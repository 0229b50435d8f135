/*
 * Generates one JSON recipe file per Gardenaganza flower, each a forge:conditional wrapper around
 * a botanypots:crop, so the crop is only considered when the botanypots mod is loaded. The
 * constructor resolves a path provider under the data pack's recipes folder. m_213708_ streams
 * GardenaganzaFlowers.entries(), builds each recipe with recipeFor and saves it at
 * gardenaganza:botanypots/<name>. The returned future completes once every save has finished.
 * recipeFor is a pure helper that depends only on the flower name.
 */
package net.evdeto.gardenaganza;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

/** Adds the compatible Gardenaganza flowers when Botany Pots is present. */
final class BotanyPotsRecipes implements DataProvider {
    /**
     * Written as growthTicks on every crop, so all flowers grow at the same rate in a pot.
     */
    private static final int GROWTH_TICKS = 1_200;
    private final PackOutput.PathProvider recipes;

    BotanyPotsRecipes(PackOutput output) {
        this.recipes = output.m_245269_(PackOutput.Target.DATA_PACK, "recipes");
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        // allOf joins one save future per flower; with no entries it is already complete, and if
        // any single save fails the combined future fails too.
        return CompletableFuture.allOf(GardenaganzaFlowers.entries().stream()
                .map(flower -> DataProvider.m_253162_(cache, recipeFor(flower.name()), this.recipes.m_245731_(new ResourceLocation(
                        Gardenaganza.MODID,
                        "botanypots/" + flower.name()))))
                .toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() {
        return "Gardenaganza optional Botany Pots flowers";
    }

    private static JsonObject recipeFor(String name) {
        // One namespaced id, e.g. gardenaganza:rose for a flower named rose, serves as seed item,
        // display block and harvested item, so the recipe expects both a block and an item under
        // that id.
        String flower = Gardenaganza.MODID + ':' + name;

        JsonObject seed = new JsonObject();
        seed.addProperty("item", flower);

        JsonObject display = new JsonObject();
        display.addProperty("block", flower);

        JsonObject output = new JsonObject();
        output.addProperty("item", flower);

        // A single guaranteed drop: chance 1.0 with minRolls and maxRolls both 1 gives exactly one
        // flower per harvest.
        JsonObject result = new JsonObject();
        result.addProperty("chance", 1.0D);
        result.add("output", output);
        result.addProperty("minRolls", 1);
        result.addProperty("maxRolls", 1);

        JsonArray results = new JsonArray();
        results.add(result);

        JsonObject crop = new JsonObject();
        crop.addProperty("type", "botanypots:crop");
        crop.add("seed", seed);
        JsonArray categories = new JsonArray();
        categories.add("dirt");
        crop.add("categories", categories);
        crop.addProperty("growthTicks", GROWTH_TICKS);
        crop.add("display", display);
        crop.add("results", results);

        // The crop is placed in a one-entry conditional list whose only condition is that
        // botanypots is loaded.
        JsonObject condition = new JsonObject();
        condition.addProperty("type", "forge:mod_loaded");
        condition.addProperty("modid", "botanypots");
        JsonArray conditions = new JsonArray();
        conditions.add(condition);

        JsonObject entry = new JsonObject();
        entry.add("conditions", conditions);
        entry.add("recipe", crop);
        JsonArray entries = new JsonArray();
        entries.add(entry);

        JsonObject conditional = new JsonObject();
        conditional.addProperty("type", "forge:conditional");
        conditional.add("recipes", entries);
        return conditional;
    }
}
