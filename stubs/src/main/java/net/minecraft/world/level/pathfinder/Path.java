// Stand-in for the host (Minecraft 1.20.1): a path to an end point, which may fall short of its target.
package net.minecraft.world.level.pathfinder;

import net.minecraft.world.phys.Vec3;

public final class Path {
    private final Vec3 end;
    private final boolean reachesTarget;

    public Path(Vec3 end, boolean reachesTarget) {
        this.end = end;
        this.reachesTarget = reachesTarget;
    }

    public Vec3 getEnd() { return end; }
    public boolean m_77403_() { return reachesTarget; }
}
