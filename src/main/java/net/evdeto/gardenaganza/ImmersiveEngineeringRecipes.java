/*
 * Generates one Immersive Engineering cloche recipe JSON for each flower entry and writes it into
 * the data pack's recipes folder. m_213708_ starts one save per flower and returns a future that
 * combines them all. recipeFor builds the JSON body that each save writes.
 */
package net.evdeto.gardenaganza;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

final class ImmersiveEngineeringRecipes implements DataProvider {
    private static final int GROWTH_TICKS = 480;
    private final PackOutput.PathProvider recipes;

    ImmersiveEngineeringRecipes(PackOutput output) {
        this.recipes = output.m_245269_(PackOutput.Target.DATA_PACK, "recipes");
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        // CompletableFuture.allOf completes once every save finishes, completes exceptionally if
        // any save fails, and completes at once when there are no flowers. Each file's id is
        // "gardenaganza:immersiveengineering/cloche/<name>", so two flowers with the same name
        // would target the same file.
        return CompletableFuture.allOf(GardenaganzaFlowers.entries().stream()
                .map(flower -> DataProvider.m_253162_(cache, recipeFor(flower.name()),
                        recipes.m_245731_(new ResourceLocation("gardenaganza",
                                "immersiveengineering/cloche/" + flower.name()))))
                .toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() {
        return "Gardenaganza optional Immersive Engineering flowers";
    }

    // Cloche recipe wrapped in a forge:conditional so it only loads with Immersive Engineering present.
    private static JsonObject recipeFor(String name) {
        // For a flower named "rose" this gives "gardenaganza:rose", which serves as the input
        // item, the rendered block and the single result. The cloche therefore yields the same
        // flower it was given, grown on minecraft:dirt for GROWTH_TICKS (480).
        String flower = "gardenaganza:" + name;
        JsonObject input = new JsonObject();
        input.addProperty("item", flower);
        JsonObject render = new JsonObject();
        render.addProperty("type", "generic");
        render.addProperty("block", flower);
        JsonObject output = new JsonObject();
        output.addProperty("item", flower);
        JsonArray results = new JsonArray();
        results.add(output);
        JsonObject soil = new JsonObject();
        soil.addProperty("item", "minecraft:dirt");
        JsonObject cloche = new JsonObject();
        cloche.addProperty("type", "immersiveengineering:cloche");
        cloche.add("input", input);
        cloche.add("render", render);
        cloche.add("results", results);
        cloche.add("soil", soil);
        cloche.addProperty("time", GROWTH_TICKS);
        JsonObject condition = new JsonObject();
        condition.addProperty("type", "forge:mod_loaded");
        condition.addProperty("modid", "immersiveengineering");
        JsonArray conditions = new JsonArray();
        conditions.add(condition);
        // The cloche recipe sits in a one-element recipes array next to its conditions, giving
        // {type: forge:conditional, recipes: [{conditions: [...], recipe: {...}}]}.
        JsonObject entry = new JsonObject();
        entry.add("conditions", conditions);
        entry.add("recipe", cloche);
        JsonArray entries = new JsonArray();
        entries.add(entry);
        JsonObject conditional = new JsonObject();
        conditional.addProperty("type", "forge:conditional");
        conditional.add("recipes", entries);
        return conditional;
    }
}
