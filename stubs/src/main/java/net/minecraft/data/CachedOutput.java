// Stand-in for the host (Minecraft 1.20.1): writes a provider's files and counts them.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class CachedOutput {
    private int written;

    public synchronized void writeIfNeeded(Path path, byte[] data) throws IOException {
        Files.createDirectories(path.getParent());
        // Writes every time; the game skips files whose content is unchanged.
        Files.write(path, data);
        written++;
    }

    public int written() {
        return written;
    }
}
