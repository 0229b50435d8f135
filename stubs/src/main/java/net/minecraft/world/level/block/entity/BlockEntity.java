// Stand-in for the host (Minecraft 1.20.1): extra data a block carries at its position.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockState blockState;

    /**
     * Type and position are not kept here.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        this.blockState = blockState;
    }

    public BlockState m_58900_() { return blockState; }
}
