// Stand-in for the host (Minecraft 1.20.1): the vanilla biome keys the mod names.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class Biomes {
    public static final ResourceKey<Biome> f_48202_ = create("plains");
    public static final ResourceKey<Biome> f_48176_ = create("sunflower_plains");
    public static final ResourceKey<Biome> f_186754_ = create("meadow");
    public static final ResourceKey<Biome> f_271432_ = create("cherry_grove");

    private static ResourceKey<Biome> create(String name) {
        return ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(name));
    }

    private Biomes() {}
}
