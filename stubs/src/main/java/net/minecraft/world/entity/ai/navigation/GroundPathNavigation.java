// Stand-in for the host (Minecraft 1.20.1): navigation on the ground, which may open and pass doors.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class GroundPathNavigation extends PathNavigation {
    private boolean canOpenDoors;
    private boolean canPassDoors;

    public GroundPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    /**
     * These are stored only; no path here opens or passes doors, unlike the game.
     */
    public void m_26477_(boolean value) { canOpenDoors = value; }
    public void m_148214_(boolean value) { canPassDoors = value; }
}
