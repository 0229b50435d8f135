// Stand-in for the host (Minecraft 1.20.1): a two-block plant; placing the lower half sets the upper half above.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class DoublePlantBlock extends Block {
    public static final EnumProperty<DoubleBlockHalf> f_52858_ =
            new EnumProperty<>("half", List.of(DoubleBlockHalf.LOWER, DoubleBlockHalf.UPPER));

    public DoublePlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_52858_);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos above = context.getClickedPos().m_7494_();
        // Only air above allows placing here; the game accepts any replaceable block above and
        // also checks the build height.
        return context.getLevel().m_8055_(above).m_60734_() == Blocks.f_50016_ ? super.m_5573_(context) : null;
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, Player placer, ItemStack stack) {
        level.m_7731_(pos.m_7494_(), state.m_61124_(f_52858_, DoubleBlockHalf.UPPER), 3);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        if (state.m_61143_(f_52858_) != DoubleBlockHalf.UPPER) return super.m_7898_(state, level, pos);
        BlockState below = level.m_8055_(pos.m_7495_());
        return below.m_60734_() == this && below.m_61143_(f_52858_) == DoubleBlockHalf.LOWER;
    }
}
