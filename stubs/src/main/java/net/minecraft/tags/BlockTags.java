// Stand-in for the host (Minecraft 1.20.1): the vanilla block tags the mod fills.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_13037_ = create("small_flowers");
    public static final TagKey<Block> f_13041_ = create("flowers");
    public static final TagKey<Block> f_13074_ = create("bee_growables");
    public static final TagKey<Block> f_13032_ = create("walls");

    private static TagKey<Block> create(String name) {
        return new TagKey<>(new ResourceLocation("block"), new ResourceLocation(name));
    }

    private BlockTags() {}
}
