// Stand-in for the host (Minecraft 1.20.1): a map colour.
package net.minecraft.world.level.material;

public record MapColor(int id, int col) {
    public static final MapColor f_283913_ = new MapColor(28, 0x993333);
    public static final MapColor f_283915_ = new MapColor(7, 0x007C00);
}
