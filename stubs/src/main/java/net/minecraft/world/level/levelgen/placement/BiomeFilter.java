// Stand-in for the host (Minecraft 1.20.1): places a feature only in biomes that list it.
package net.minecraft.world.level.levelgen.placement;

public final class BiomeFilter {
    public static PlacementModifier m_191561_() {
        return PlacementModifier.of("minecraft:biome");
    }

    private BiomeFilter() {}
}
