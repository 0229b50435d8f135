// Stand-in for the host (Minecraft 1.20.1): the type of the damage type registry.
package net.minecraft.world.damagesource;

public final class DamageType {
}
