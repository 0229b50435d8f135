// Stand-in for the host (Minecraft 1.20.1): building block shapes.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.AABB;

public final class Shapes {
    public static VoxelShape block() { return new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1))); }
    public static VoxelShape empty() { return new VoxelShape(List.of()); }

    public static VoxelShape m_83110_(VoxelShape first, VoxelShape second) {
        List<AABB> boxes = new ArrayList<>(first.toAabbs());
        boxes.addAll(second.toAabbs());
        // This stub only lists the boxes together, while Minecraft merges the union into a single
        // shape.
        return new VoxelShape(List.copyOf(boxes));
    }

    private Shapes() {}
}
