// Stand-in for the host (Minecraft 1.20.1): moves a feature to a random spot in its chunk.
package net.minecraft.world.level.levelgen.placement;

public final class InSquarePlacement {
    public static PlacementModifier m_191715_() {
        return PlacementModifier.of("minecraft:in_square");
    }

    private InSquarePlacement() {}
}
