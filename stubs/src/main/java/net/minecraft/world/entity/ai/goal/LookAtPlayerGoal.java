// Stand-in for the host (Minecraft 1.20.1): now and then turns the mob to the nearest entity of a class within range.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public final class LookAtPlayerGoal extends Goal {
    private final Mob mob;
    private final Class<? extends LivingEntity> lookAtType;
    private final float lookDistance;
    private Entity lookAt;
    private int lookTime;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this.mob = mob;
        this.lookAtType = lookAtType;
        this.lookDistance = lookDistance;
        m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (mob.getRandom().nextFloat() >= 0.02F) return false;
        lookAt = mob.m_9236_().entities.stream().filter(lookAtType::isInstance)
                .filter(e -> mob.m_20275_(e.m_20185_(), e.m_20186_(), e.m_20189_()) <= lookDistance * lookDistance)
                .min(Comparator.comparingDouble(e -> mob.m_20275_(e.m_20185_(), e.m_20186_(), e.m_20189_()))).orElse(null);
        return lookAt != null;
    }

    @Override
    public boolean m_8045_() {
        // Unlike the game, this stub does not check that the entity being looked at is still
        // alive.
        return lookTime > 0 && mob.m_20275_(lookAt.m_20185_(), lookAt.m_20186_(), lookAt.m_20189_()) <= lookDistance * lookDistance;
    }

    @Override
    public void m_8056_() {
        lookTime = 40 + mob.getRandom().m_188503_(40);
    }

    @Override
    public void m_8037_() {
        // This stub turns the mob's body yaw straight at the entity in one tick; the game steers
        // the head through the mob's look control.
        mob.setYRot((float) Math.toDegrees(Math.atan2(lookAt.m_20189_() - mob.m_20189_(), lookAt.m_20185_() - mob.m_20185_())) - 90.0F);
        lookTime--;
    }
}
