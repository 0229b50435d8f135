// Stand-in for the host (Minecraft 1.20.1): opening doors on a path; the stand-in world has no doors, so it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public final class OpenDoorGoal extends Goal {
    /**
     * closeDoor is ignored here.
     */
    public OpenDoorGoal(Mob mob, boolean closeDoor) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
