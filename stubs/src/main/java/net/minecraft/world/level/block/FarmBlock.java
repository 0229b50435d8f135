// Stand-in for the host (Minecraft 1.20.1): farmland, with its moisture from 0 (dry) to 7 (wet).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Full block shape here, unlike the game's farmland, which is 15/16 of a block tall.
 */
public class FarmBlock extends Block {
    public static final IntegerProperty f_53243_ = new IntegerProperty("moisture", 0, 7);

    public FarmBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_53243_);
    }
}
