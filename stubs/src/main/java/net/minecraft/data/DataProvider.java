// Stand-in for the host (Minecraft 1.20.1): a data generator's provider, and the pretty-printed JSON it saves.
package net.minecraft.data;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public interface DataProvider {
    CompletableFuture<?> m_213708_(CachedOutput cache);

    String m_6055_();

    static CompletableFuture<?> m_253162_(CachedOutput cache, JsonElement json, Path path) {
        try {
            // Keys stay unsorted and writing is synchronous; the game sorts keys and writes
            // asynchronously.
            cache.writeIfNeeded(path, (new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n").getBytes(StandardCharsets.UTF_8));
            return CompletableFuture.completedFuture(null);
        } catch (Exception e) {
            return CompletableFuture.failedFuture(e);
        }
    }
}
