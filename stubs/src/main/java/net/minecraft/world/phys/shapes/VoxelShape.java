// Stand-in for the host (Minecraft 1.20.1): a block shape, kept as the boxes it is made of.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

public record VoxelShape(List<AABB> toAabbs) {
    public boolean isEmpty() { return toAabbs.isEmpty(); }

    /** A face is full when one box covers the whole side of the block. */
    public boolean isFaceFull(Direction face) {
        return toAabbs.stream().anyMatch(b -> switch (face) {
            case UP -> b.maxY() >= 1 && b.minX() <= 0 && b.minZ() <= 0 && b.maxX() >= 1 && b.maxZ() >= 1;
            case DOWN -> b.minY() <= 0 && b.minX() <= 0 && b.minZ() <= 0 && b.maxX() >= 1 && b.maxZ() >= 1;
            case NORTH -> b.minZ() <= 0 && b.minX() <= 0 && b.minY() <= 0 && b.maxX() >= 1 && b.maxY() >= 1;
            case SOUTH -> b.maxZ() >= 1 && b.minX() <= 0 && b.minY() <= 0 && b.maxX() >= 1 && b.maxY() >= 1;
            case WEST -> b.minX() <= 0 && b.minY() <= 0 && b.minZ() <= 0 && b.maxY() >= 1 && b.maxZ() >= 1;
            case EAST -> b.maxX() >= 1 && b.minY() <= 0 && b.minZ() <= 0 && b.maxY() >= 1 && b.maxZ() >= 1;
        });
    }
}
