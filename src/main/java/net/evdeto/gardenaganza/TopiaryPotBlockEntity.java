/*
 * Gives a topiary's lower half a block entity that TopiaryPotRenderer draws; its type comes from
 * GardenaganzaBlockEntities.TOPIARY_POT, which must already be registered.
 */
package net.evdeto.gardenaganza;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public final class TopiaryPotBlockEntity extends BlockEntity {
    public TopiaryPotBlockEntity(BlockPos pos, BlockState state) {
        super(GardenaganzaBlockEntities.TOPIARY_POT.get(), pos, state);
    }
}
