// Stand-in for the host (Minecraft 1.20.1): a decorated pot; a plain one here, with no sherds.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class DecoratedPotBlockEntity extends BlockEntity {
    public DecoratedPotBlockEntity(BlockPos pos, BlockState state) {
        // The type is null here, unlike the game.
        super(null, pos, state);
    }
}
