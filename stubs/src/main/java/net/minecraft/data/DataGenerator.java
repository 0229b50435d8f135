// Stand-in for the host (Minecraft 1.20.1): runs the providers added to it into its pack output.
package net.minecraft.data;

import java.util.ArrayList;
import java.util.List;

public final class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(PackOutput output) {
        this.output = output;
    }

    public PackOutput getPackOutput() {
        return output;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    public void run() {
        for (DataProvider provider : providers) {
            CachedOutput cache = new CachedOutput();
            provider.m_213708_(cache).join();
            System.out.println(provider.m_6055_() + ": " + cache.written() + " files");
        }
    }
}
