// Stand-in for the host (Minecraft 1.20.1): now and then turns the mob to a random direction for a while.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public final class RandomLookAroundGoal extends Goal {
    private final Mob mob;
    private int lookTime;

    public RandomLookAroundGoal(Mob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return mob.getRandom().nextFloat() < 0.02F;
    }

    @Override
    public boolean m_8045_() {
        return lookTime >= 0;
    }

    @Override
    public void m_8056_() {
        lookTime = 20 + mob.getRandom().m_188503_(20);
        // Sets the body yaw at once, unlike the game, which turns the head.
        mob.setYRot(mob.getRandom().m_188503_(360));
    }

    @Override
    public void m_8037_() {
        lookTime--;
    }
}
