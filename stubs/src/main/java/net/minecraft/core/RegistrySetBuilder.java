// Stand-in for the host (Minecraft 1.20.1): builds registries by running their bootstraps in order; a lookup of a
// key not yet registered fails.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistrySetBuilder {
    private final Map<ResourceKey<?>, RegistryBootstrap<?>> bootstraps = new LinkedHashMap<>();

    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> registry, RegistryBootstrap<T> bootstrap) {
        bootstraps.put(registry, bootstrap);
        return this;
    }

    /** Every registered value by registry id, then by key. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Map<ResourceLocation, Map<ResourceKey<?>, Object>> build() {
        // This build takes no registry access and returns plain maps, unlike the game's, which
        // takes a RegistryAccess and returns a HolderLookup.Provider.
        Map<ResourceLocation, Map<ResourceKey<?>, Object>> registries = new LinkedHashMap<>();
        bootstraps.forEach((registry, bootstrap) -> {
            Map<ResourceKey<?>, Object> values = registries.computeIfAbsent(registry.location(), id -> new LinkedHashMap<>());
            ((RegistryBootstrap) bootstrap).run(new BootstapContext<Object>() {
                @Override
                public Holder<Object> m_255272_(ResourceKey<Object> key, Object value) {
                    if (values.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate registration " + key);
                    return Holder.reference(key, value);
                }

                @Override
                public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> lookup) {
                    return key -> {
                        Object value = registries.getOrDefault(lookup.location(), Map.of()).get(key);
                        if (value == null) throw new IllegalStateException("Missing element " + key.location() + " in " + lookup.location());
                        return Holder.reference(key, (S) value);
                    };
                }
            });
        });
        return registries;
    }

    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }
}
