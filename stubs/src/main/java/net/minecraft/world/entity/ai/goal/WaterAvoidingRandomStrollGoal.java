// Stand-in for the host (Minecraft 1.20.1): now and then walks the mob to a random reachable spot within 10 blocks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class WaterAvoidingRandomStrollGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private Vec3 wanted;

    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (mob.getRandom().m_188503_(120) != 0) return false;
        wanted = m_7037_();
        return wanted != null;
    }

    @Override
    public boolean m_8045_() {
        return !mob.m_21573_().m_26571_();
    }

    @Override
    public void m_8056_() {
        mob.m_21573_().m_26519_(wanted.f_82479_, wanted.f_82480_, wanted.f_82481_, speedModifier);
    }

    @Override
    public void m_8041_() {
        mob.m_21573_().m_26573_();
    }

    protected Vec3 m_7037_() {
        // Only offsets of -10 to 10 at the mob's own height are tried, and water is not avoided;
        // the game also varies height.
        BlockPos spot = mob.m_20183_().m_7918_(mob.getRandom().m_188503_(21) - 10, 0, mob.getRandom().m_188503_(21) - 10);
        return mob.m_21573_().m_7864_(spot, 0).m_77403_() ? Vec3.m_82539_(spot) : null;
    }
}
