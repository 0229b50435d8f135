// Stand-in for the host (Minecraft 1.20.1): writes the recipes a mod builds; an id used twice is refused.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput.PathProvider recipePathProvider;

    protected RecipeProvider(PackOutput output) {
        this.recipePathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "recipes");
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    public static CriterionTriggerInstance m_125977_(ItemLike item) {
        return new CriterionTriggerInstance("minecraft:inventory_changed", ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString());
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        Set<Object> ids = new HashSet<>();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        m_245200_(recipe -> {
            if (!ids.add(recipe.id())) throw new IllegalStateException("Duplicate recipe " + recipe.id());
            // Only recipe files are written; the game's provider also writes an advancement for
            // each recipe.
            writes.add(DataProvider.m_253162_(cache, recipe.json(), recipePathProvider.m_245731_(recipe.id())));
        });
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() {
        return "Recipes";
    }
}
