/*
 * A horizontally facing statue block that turns into a GardenGnomeEntity when used with one
 * specific item. Placement fills FACING from the placement context. m_6227_ later reads that
 * FACING to orient the gnome and records the block position as the gnome's home. It then removes
 * the block and adds the entity, taking one item unless the player's f_35937_ ability flag is set.
 */
package net.evdeto.gardenaganza;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A directional garden gnome statue that can be woken into a gnome entity with the right item. */
public final class GardenGnomeBlock extends HorizontalDirectionalBlock {
    /**
     * Reuses the facing property inherited from HorizontalDirectionalBlock, so state definition,
     * placement and spawning all share one property.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    /**
     * Two boxes: a column spanning 5..11 on x and 0..16 on y, and a crosspiece spanning 2..14 on x
     * and 3..8 on y, both 5..11 on z. The shape is shared by every state, so a statue facing east
     * or west still reports the x-wide outline.
     */
    private static final VoxelShape SHAPE = Shapes.m_83110_(
            Block.m_49796_(5.0D, 0.0D, 5.0D, 11.0D, 16.0D, 11.0D),
            Block.m_49796_(2.0D, 3.0D, 5.0D, 14.0D, 8.0D, 11.0D));

    public GardenGnomeBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state carries NORTH so a state obtained without placement context still has
        // a FACING value.
        m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING must be added here for the FACING set calls in the constructor and in placement
        // to be valid.
        builder.m_61104_(FACING);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        // Any other held item returns PASS, so the interaction falls through to other handling.
        if (!player.m_21120_(hand).m_150930_(Items.f_42747_)) {
            return InteractionResult.PASS;
        }
        // When f_46443_ is set the method reports SUCCESS without spawning; the spawn happens only
        // in the ServerLevel branch below.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        if (!(level instanceof ServerLevel serverLevel)) {
            return InteractionResult.FAIL;
        }

        // Entity creation may yield null, which is treated as a failed use with the statue left in
        // place.
        GardenGnomeEntity gnome = GardenaganzaGnomes.GARDEN_GNOME_ENTITY.get().m_20615_(serverLevel);
        if (gnome == null) {
            return InteractionResult.FAIL;
        }
        // Centres the gnome on the block's x and z at the block's base y, derives the first
        // rotation argument from FACING and passes 0 for the second.
        gnome.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, state.m_61143_(FACING).m_122435_(), 0.0F);
        gnome.setHome(pos);
        gnome.m_21530_();

        // Swap the statue for the entity, restoring the block if the spawn fails.
        if (!serverLevel.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3)) return InteractionResult.FAIL;
        // If adding the entity fails, the original state, FACING included, is written back so the
        // statue is not lost.
        if (!serverLevel.m_7967_(gnome)) {
            serverLevel.m_7731_(pos, state, 3);
            return InteractionResult.FAIL;
        }
        if (!player.m_150110_().f_35937_) player.m_21120_(hand).m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
