// Stand-in for the host (Minecraft 1.20.1): the registry of feature flags.
package net.minecraft.world.flag;

public final class FeatureFlagRegistry {
    private final FeatureFlagSet all = new FeatureFlagSet();

    public FeatureFlagSet m_247355_() {
        return all;
    }
}
