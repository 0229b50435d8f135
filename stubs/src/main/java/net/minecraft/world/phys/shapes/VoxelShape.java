// Stand-in for the host (Minecraft 1.20.1): a block shape, kept as the boxes it is made of.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

public record VoxelShape(List<AABB> toAabbs) {
    public boolean isEmpty() { return toAabbs.isEmpty(); }

    /** A face is full when one box covers the whole side of the block. */
    public boolean isFaceFull(Direction face) {
        return toAabbs.stream().anyMatch(b -> {
            double[] min = { b.minX(), b.minY(), b.minZ() };
            double[] max = { b.maxX(), b.maxY(), b.maxZ() };
            int axis = face.m_122429_() != 0 ? 0 : face == Direction.UP || face == Direction.DOWN ? 1 : 2;
            boolean full = true;
            for (int i = 0; i < 3; i++) full &= i == axis || min[i] <= 0 && max[i] >= 1;
            return full && (face.ordinal() % 2 == 0 ? min[axis] <= 0 : max[axis] >= 1);
        });
    }
}
