// Stand-in for the host (Minecraft 1.20.1): the feature flag registry.
package net.minecraft.world.flag;

public final class FeatureFlags {
    public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry();

    private FeatureFlags() {}
}
