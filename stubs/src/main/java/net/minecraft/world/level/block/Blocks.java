// Stand-in for the host (Minecraft 1.20.1): the vanilla blocks the mod names, registered with their ids and items.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public final class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().noCollission()) {
        @Override
        public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
            return Shapes.empty();
        }
    });
    /**
     * No effect is given for the dandelion here; in the game it carries the saturation effect.
     */
    public static final Block f_50111_ = register("dandelion", new FlowerBlock(null, 7, Properties.m_284310_().noCollission()));
    public static final Block f_50276_ = register("flower_pot", new FlowerPotBlock(null, () -> f_50016_, Properties.m_284310_()));
    public static final Block f_50232_ = register("potted_dandelion",
            new FlowerPotBlock(() -> (FlowerPotBlock) f_50276_, () -> f_50111_, Properties.m_284310_()));
    /**
     * Fences here are plain full blocks; the game's fences are their own block type, with posts
     * that connect and collision 1.5 blocks high.
     */
    public static final Block f_50132_ = register("oak_fence", new Block(Properties.m_284310_()));
    public static final Block f_50479_ = register("spruce_fence", new Block(Properties.m_284310_()));
    public static final Block f_50480_ = register("birch_fence", new Block(Properties.m_284310_()));
    public static final Block f_50481_ = register("jungle_fence", new Block(Properties.m_284310_()));
    public static final Block f_50482_ = register("acacia_fence", new Block(Properties.m_284310_()));
    public static final Block f_50483_ = register("dark_oak_fence", new Block(Properties.m_284310_()));
    public static final Block f_220852_ = register("mangrove_fence", new Block(Properties.m_284310_()));
    public static final Block f_271219_ = register("cherry_fence", new Block(Properties.m_284310_()));
    public static final Block f_244641_ = register("bamboo_fence", new Block(Properties.m_284310_()));
    public static final Block f_50661_ = register("crimson_fence", new Block(Properties.m_284310_()));
    public static final Block f_50662_ = register("warped_fence", new Block(Properties.m_284310_()));
    public static final Block f_50198_ = register("nether_brick_fence", new Block(Properties.m_284310_()));
    /** A 14x16x14 pot centred in the block. */
    public static final Block f_271197_ = register("decorated_pot", new Block(Properties.m_284310_().m_60955_()) {
        @Override
        public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
            return Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 16.0D, 15.0D);
        }
    });

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        // Air gets no item here, while the game registers an air item for it.
        if (!name.equals("air")) ForgeRegistries.ITEMS.register(new ResourceLocation(name), new BlockItem(block, new Item.Properties()));
        return block;
    }

    private Blocks() {}
}
