// Stand-in for the host (Minecraft 1.20.1): the vanilla item tags the mod fills.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> f_13145_ = create("small_flowers");
    public static final TagKey<Item> f_13149_ = create("flowers");

    private static TagKey<Item> create(String name) {
        return new TagKey<>(new ResourceLocation("item"), new ResourceLocation(name));
    }

    private ItemTags() {}
}
