// Stand-in for the host (Minecraft 1.20.1): the type of the biome registry.
package net.minecraft.world.level.biome;

public final class Biome {
}
