// Stand-in for the host (Minecraft 1.20.1): the composter's table of chances.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.ItemLike;

public final class ComposterBlock {
    public static final Map<ItemLike, Float> f_51914_ = new LinkedHashMap<>();

    private ComposterBlock() {}
}
