// Stand-in for the host (Minecraft 1.20.1): the keys of the vanilla creative tabs.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
    private static final ResourceKey<Registry<CreativeModeTab>> REGISTRY = ResourceKey.registry("creative_mode_tab");
    public static final ResourceKey<CreativeModeTab> f_256776_ = create("natural_blocks");
    /**
     * Eleven tab keys are listed; the game also has the saved hotbars, search and survival
     * inventory tabs, which this stub leaves out.
     */
    public static final List<ResourceKey<CreativeModeTab>> ALL = List.of(create("building_blocks"), create("colored_blocks"),
            f_256776_, create("functional_blocks"), create("redstone_blocks"), create("tools_and_utilities"), create("combat"),
            create("food_and_drinks"), create("ingredients"), create("spawn_eggs"), create("op_blocks"));

    private static ResourceKey<CreativeModeTab> create(String name) {
        return ResourceKey.m_135785_(REGISTRY, new ResourceLocation(name));
    }

    private CreativeModeTabs() {}
}
