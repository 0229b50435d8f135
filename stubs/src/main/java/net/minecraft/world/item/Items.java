// Stand-in for the host (Minecraft 1.20.1): the vanilla items the mod names, registered with their ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public final class Items {
    public static final Item f_42747_ = register("totem_of_undying", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_271478_ = Blocks.f_271197_.m_5456_();
    public static final Item f_42125_ = register("red_terracotta", new Item(new Item.Properties()));
    public static final Item f_42122_ = register("blue_terracotta", new Item(new Item.Properties()));
    public static final Item f_42124_ = register("green_terracotta", new Item(new Item.Properties()));
    public static final Item f_151052_ = register("copper_ingot", new Item(new Item.Properties()));

    private static Item register(String name, Item item) {
        return ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
    }

    private Items() {}
}
