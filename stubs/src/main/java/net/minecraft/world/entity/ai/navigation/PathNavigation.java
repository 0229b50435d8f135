// Stand-in for the host (Minecraft 1.20.1): walks a mob along a straight path, at the speed given times its
// movement speed, one step a tick.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    private Path path;
    private double speedModifier;

    protected PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
    }

    /** A straight line to the block's bottom centre, reachable when no block on it has collision at the mob's feet. */
    public Path m_7864_(BlockPos target, int accuracy) {
        Vec3 end = Vec3.m_82539_(target);
        double dx = end.f_82479_ - mob.m_20185_();
        double dy = end.f_82480_ - mob.m_20186_();
        double dz = end.f_82481_ - mob.m_20189_();
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dz * dz) * 4);
        boolean reachable = true;
        for (int i = 1; i <= steps && reachable; i++) {
            double t = (double) i / steps;
            BlockPos at = new BlockPos((int) Math.floor(mob.m_20185_() + dx * t), (int) Math.floor(mob.m_20186_() + dy * t),
                    (int) Math.floor(mob.m_20189_() + dz * t));
            reachable = level.m_8055_(at).getCollisionShape(level, at).isEmpty();
        }
        return new Path(end, reachable);
    }

    public boolean m_26519_(double x, double y, double z, double speed) {
        // This stub heads straight for the point without pathfinding, so the move is always
        // accepted; the game builds a path first and can refuse.
        return m_26536_(new Path(new Vec3(x, y, z), true), speed);
    }

    public boolean m_26536_(Path newPath, double speed) {
        this.path = newPath;
        this.speedModifier = speed;
        return newPath != null;
    }

    public boolean m_26571_() {
        return path == null;
    }

    public void m_26573_() {
        path = null;
    }

    public void tick() {
        if (path == null) return;
        Vec3 end = path.getEnd();
        double dx = end.f_82479_ - mob.m_20185_();
        double dy = end.f_82480_ - mob.m_20186_();
        double dz = end.f_82481_ - mob.m_20189_();
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double step = speedModifier * mob.getAttributeValue(Attributes.f_22279_);
        if (distance <= step) {
            mob.setPos(end.f_82479_, end.f_82480_, end.f_82481_);
            path = null;
            return;
        }
        mob.setYRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
        // The mob is moved by setting its position, even through blocks; the game instead feeds
        // its move control, which walks with physics.
        mob.setPos(mob.m_20185_() + dx / distance * step, mob.m_20186_() + dy / distance * step, mob.m_20189_() + dz / distance * step);
    }
}
