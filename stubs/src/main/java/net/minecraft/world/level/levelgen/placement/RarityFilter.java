// Stand-in for the host (Minecraft 1.20.1): places a feature on average once in so many chunks.
package net.minecraft.world.level.levelgen.placement;

public final class RarityFilter {
    public static PlacementModifier m_191900_(int chance) {
        PlacementModifier modifier = PlacementModifier.of("minecraft:rarity_filter");
        modifier.json().addProperty("chance", chance);
        return modifier;
    }

    private RarityFilter() {}
}
