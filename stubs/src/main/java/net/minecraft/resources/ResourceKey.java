// Stand-in for the host (Minecraft 1.20.1): the key of a registry entry, or of a registry.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new ResourceKey<>(registry.location(), location);
    }

    public static <T> ResourceKey<Registry<T>> registry(String path) {
        return new ResourceKey<>(new ResourceLocation("root"), new ResourceLocation(path));
    }
}
