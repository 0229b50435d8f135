// Stand-in for the host (Minecraft 1.20.1): generates the tags of one registry.
package net.minecraft.data.tags;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    protected final Map<TagKey<T>, JsonArray> builders = new LinkedHashMap<>();
    private final String directory;
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, String directory, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.directory = directory;
        this.pathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "tags/" + directory);
        this.lookupProvider = lookupProvider;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    public TagAppender<T> m_206424_(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag, key -> new JsonArray()));
    }

    public CompletableFuture<TagLookup<T>> m_274426_() {
        return contents;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        return lookupProvider.thenCompose(provider -> {
            m_6577_(provider);
            contents.complete(builders::containsKey);
            // Every tag is written without checking that its required entries exist, unlike the
            // game, which fails the run on a missing reference.
            return CompletableFuture.allOf(builders.entrySet().stream().map(tag -> {
                JsonObject json = new JsonObject();
                json.addProperty("replace", false);
                json.add("values", tag.getValue());
                return DataProvider.m_253162_(cache, json, pathProvider.m_245731_(tag.getKey().location()));
            }).toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String m_6055_() {
        return "Tags for " + directory;
    }

    public interface TagLookup<T> extends Predicate<TagKey<T>> {
    }

    public static class TagAppender<T> {
        protected final JsonArray values;

        protected TagAppender(JsonArray values) {
            this.values = values;
        }

        @SafeVarargs
        public final TagAppender<T> m_211101_(ResourceKey<T>... keys) {
            for (ResourceKey<T> key : keys) values.add(key.location().toString());
            return this;
        }

        public TagAppender<T> m_176839_(ResourceLocation id) {
            return optional(id.toString());
        }

        public TagAppender<T> m_176841_(ResourceLocation tag) {
            return optional("#" + tag);
        }

        private TagAppender<T> optional(String id) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", id);
            entry.addProperty("required", false);
            values.add(entry);
            return this;
        }
    }
}
