// Stand-in for the host (Minecraft 1.20.1): tags of a registry whose values know their own ids.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.JsonArray;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
    private final Function<T, ResourceLocation> keyExtractor;

    protected IntrinsicHolderTagsProvider(PackOutput output, String directory, CompletableFuture<HolderLookup.Provider> lookup,
            Function<T, ResourceLocation> keyExtractor) {
        super(output, directory, lookup);
        this.keyExtractor = keyExtractor;
    }

    @Override
    public IntrinsicTagAppender<T> m_206424_(TagKey<T> tag) {
        return new IntrinsicTagAppender<>(builders.computeIfAbsent(tag, key -> new JsonArray()), keyExtractor);
    }

    public static final class IntrinsicTagAppender<T> extends TagAppender<T> {
        private final Function<T, ResourceLocation> keyExtractor;

        IntrinsicTagAppender(JsonArray values, Function<T, ResourceLocation> keyExtractor) {
            super(values);
            this.keyExtractor = keyExtractor;
        }

        @SafeVarargs
        public final IntrinsicTagAppender<T> m_255179_(T... added) {
            for (T value : added) values.add(keyExtractor.apply(value).toString());
            return this;
        }
    }
}
