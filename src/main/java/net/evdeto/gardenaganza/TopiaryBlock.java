/*
 * Defines a two-block-tall plant whose lower half acts as a pot. Only the lower half gets a
 * TopiaryPotBlockEntity, uses the shape of Blocks.f_271197_'s default state, and may stand on any
 * sturdy top face. The upper half keeps the DoublePlantBlock survival rule and uses a fixed
 * stem-and-crown shape.
 */
package net.evdeto.gardenaganza;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class TopiaryBlock extends DoublePlantBlock implements EntityBlock {
    /**
     * In pixel units of a 16-wide block, this joins a 2×2 stem spanning x and z 7 to 9 and height
     * 0 to 8 with an 8×8×8 crown spanning 4 to 12 horizontally and 8 to 16 vertically.
     */
    private static final VoxelShape UPPER_SHAPE = Shapes.m_83110_(
            Block.m_49796_(7.0, 0.0, 7.0, 9.0, 8.0, 9.0),
            Block.m_49796_(4.0, 8.0, 4.0, 12.0, 16.0, 12.0));

    public TopiaryBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Returning null for the upper half means each topiary carries a single block entity, at
        // its lower position.
        return state.m_61143_(f_52858_) == DoubleBlockHalf.LOWER ? new TopiaryPotBlockEntity(pos, state) : null;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        if (state.m_61143_(f_52858_) == DoubleBlockHalf.UPPER) return super.m_7898_(state, level, pos);
        // The potted lower half stands on any block with a sturdy top face.
        BlockPos ground = pos.m_7495_();
        return level.m_8055_(ground).m_60783_(level, ground, Direction.UP);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return state.m_61143_(f_52858_) == DoubleBlockHalf.LOWER
                ? Blocks.f_271197_.m_49966_().m_60651_(level, pos, context)
                : UPPER_SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Collision reuses the outline shape, so entities bump into the pot or crown exactly as it
        // is outlined.
        return m_5940_(state, level, pos, context);
    }
}
