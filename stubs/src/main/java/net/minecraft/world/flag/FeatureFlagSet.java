// Stand-in for the host (Minecraft 1.20.1): a set of enabled features; the stand-in has no experimental ones.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}
