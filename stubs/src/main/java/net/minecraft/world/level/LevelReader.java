// Stand-in for the host (Minecraft 1.20.1): a readable world.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
    boolean m_46805_(BlockPos pos);
}
