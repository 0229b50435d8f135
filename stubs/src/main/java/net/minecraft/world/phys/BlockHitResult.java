// Stand-in for the host (Minecraft 1.20.1): where a player's use hit a block; nothing of it is read here.
package net.minecraft.world.phys;

public final class BlockHitResult {
}
