// Stand-in for the host (Forge 47): writes the datapack entries the registry set builds, for the given namespaces.
package net.minecraftforge.common.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonElement;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final RegistrySetBuilder registries;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup,
            RegistrySetBuilder registries, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.modIds = modIds;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        List<CompletableFuture<?>> writes = new ArrayList<>();
        registries.build().forEach((registry, values) -> {
            PackOutput.PathProvider paths = output.m_245269_(PackOutput.Target.DATA_PACK, registry.getPath());
            values.forEach((key, value) -> {
                if (!modIds.contains(key.location().getNamespace())) return;
                // Only features are handled; any other entry fails the cast, while Forge encodes
                // any datapack registry with its codec.
                JsonElement json = value instanceof PlacedFeature placed ? placed.toJson() : ((ConfiguredFeature<?, ?>) value).toJson();
                writes.add(DataProvider.m_253162_(cache, json, paths.m_245731_(key.location())));
            });
        });
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() {
        return "Registries";
    }
}
