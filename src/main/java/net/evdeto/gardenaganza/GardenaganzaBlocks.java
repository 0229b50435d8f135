/*
 * Declares the mod's flowers and, for each flower, a potted variant and a full-cube block, all
 * enqueued on the shared BLOCKS and ITEMS deferred registers while the class initializes. The
 * helpers flower, potted and flowerCubeBlock register entries and record flower→potted and
 * flower→cube pairs in two insertion-ordered maps. Later callers read those maps through
 * copy-returning accessors, feed the creative tab, and link each potted variant to the vanilla
 * empty pot. Static fields initialize in textual order, so the maps must exist before the first
 * helper call and each flower before its potted and cube entries.
 */
package net.evdeto.gardenaganza;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredBlock;

public class GardenaganzaBlocks {

    /**
     * Maps each flower holder to its potted holder; LinkedHashMap keeps declaration order for the
     * tab and the list copies. It is declared above the flower fields because static initializers
     * run top to bottom, and a later position would leave it null when potted() calls put.
     */
    private static final Map<DeferredBlock<Block>, DeferredBlock<Block>> POTTED_BY_NORMAL = new LinkedHashMap<>();
    /**
     * Same ordering rule as above, holding flower → cube block pairs filled by flowerCubeBlock.
     */
    private static final Map<DeferredBlock<Block>, DeferredBlock<Block>> BLOCK_BY_FLOWER = new LinkedHashMap<>();

    /**
     * Each flower() call registers a block and its BlockItem under the same name; nothing is
     * recorded in the maps here.
     */
    public static final DeferredBlock<Block> BLUE_HYDRANGEA = flower("blue_hydrangea");
    public static final DeferredBlock<Block> MIXED_COSMOS = flower("mixed_cosmos");
    public static final DeferredBlock<Block> MIXED_DAFFODILS = flower("mixed_daffodils");
    public static final DeferredBlock<Block> MIXED_LILLIES = flower("mixed_lillies");
    public static final DeferredBlock<Block> MIXED_PEONIES = flower("mixed_peonies");
    public static final DeferredBlock<Block> ORANGE_AFRICAN_DAISIES = flower("orange_african_daisies");
    public static final DeferredBlock<Block> ORANGE_MARIGOLDS = flower("orange_marigolds");
    public static final DeferredBlock<Block> PINK_AFRICAN_DAISIES = flower("pink_african_daisies");
    public static final DeferredBlock<Block> PINK_COSMOS = flower("pink_cosmos");
    public static final DeferredBlock<Block> PINK_DAFFODILS = flower("pink_daffodils");
    public static final DeferredBlock<Block> PINK_HYDRANGEA = flower("pink_hydrangea");
    public static final DeferredBlock<Block> PINK_LILLIES = flower("pink_lillies");
    public static final DeferredBlock<Block> RED_COSMOS = flower("red_cosmos");
    public static final DeferredBlock<Block> RED_MARIGOLDS = flower("red_marigolds");
    public static final DeferredBlock<Block> SUNRISE_PANSIES = flower("sunrise_pansies");
    public static final DeferredBlock<Block> VIOLA_TRICOLOUR_PANSIES = flower("viola_tricolour_pansies");
    public static final DeferredBlock<Block> WHITE_AFRICAN_DAISIES = flower("white_african_daisies");
    public static final DeferredBlock<Block> WHITE_CAPPED_PEONIES = flower("white_capped_peonies");
    public static final DeferredBlock<Block> WHITE_HYDRANGEA = flower("white_hydrangea");
    public static final DeferredBlock<Block> WHITE_PURPLE_PANSIES = flower("white_purple_pansies");
    public static final DeferredBlock<Block> WHITE_ROSE = flower("white_rose");
    public static final DeferredBlock<Block> YELLOW_DAFFODILS = flower("yellow_daffodils");
    public static final DeferredBlock<Block> YELLOW_MARIGOLDS = flower("yellow_marigolds");
    public static final DeferredBlock<Block> YELLOW_ROSE = flower("yellow_rose");

    /**
     * These must follow the flower fields, since each passes an already-assigned flower holder
     * that becomes the map key and the pot's content supplier; declared earlier, they would
     * capture null.
     */
    public static final DeferredBlock<Block> POTTED_BLUE_HYDRANGEA = potted("blue_hydrangea", BLUE_HYDRANGEA);
    public static final DeferredBlock<Block> POTTED_MIXED_COSMOS = potted("mixed_cosmos", MIXED_COSMOS);
    public static final DeferredBlock<Block> POTTED_MIXED_DAFFODILS = potted("mixed_daffodils", MIXED_DAFFODILS);
    public static final DeferredBlock<Block> POTTED_MIXED_LILLIES = potted("mixed_lillies", MIXED_LILLIES);
    public static final DeferredBlock<Block> POTTED_MIXED_PEONIES = potted("mixed_peonies", MIXED_PEONIES);
    public static final DeferredBlock<Block> POTTED_ORANGE_AFRICAN_DAISIES = potted("orange_african_daisies", ORANGE_AFRICAN_DAISIES);
    public static final DeferredBlock<Block> POTTED_ORANGE_MARIGOLDS = potted("orange_marigolds", ORANGE_MARIGOLDS);
    public static final DeferredBlock<Block> POTTED_PINK_AFRICAN_DAISIES = potted("pink_african_daisies", PINK_AFRICAN_DAISIES);
    public static final DeferredBlock<Block> POTTED_PINK_COSMOS = potted("pink_cosmos", PINK_COSMOS);
    public static final DeferredBlock<Block> POTTED_PINK_DAFFODILS = potted("pink_daffodils", PINK_DAFFODILS);
    public static final DeferredBlock<Block> POTTED_PINK_HYDRANGEA = potted("pink_hydrangea", PINK_HYDRANGEA);
    public static final DeferredBlock<Block> POTTED_PINK_LILLIES = potted("pink_lillies", PINK_LILLIES);
    public static final DeferredBlock<Block> POTTED_RED_COSMOS = potted("red_cosmos", RED_COSMOS);
    public static final DeferredBlock<Block> POTTED_RED_MARIGOLDS = potted("red_marigolds", RED_MARIGOLDS);
    public static final DeferredBlock<Block> POTTED_SUNRISE_PANSIES = potted("sunrise_pansies", SUNRISE_PANSIES);
    public static final DeferredBlock<Block> POTTED_VIOLA_TRICOLOUR_PANSIES = potted("viola_tricolour_pansies", VIOLA_TRICOLOUR_PANSIES);
    public static final DeferredBlock<Block> POTTED_WHITE_AFRICAN_DAISIES = potted("white_african_daisies", WHITE_AFRICAN_DAISIES);
    public static final DeferredBlock<Block> POTTED_WHITE_CAPPED_PEONIES = potted("white_capped_peonies", WHITE_CAPPED_PEONIES);
    public static final DeferredBlock<Block> POTTED_WHITE_HYDRANGEA = potted("white_hydrangea", WHITE_HYDRANGEA);
    public static final DeferredBlock<Block> POTTED_WHITE_PURPLE_PANSIES = potted("white_purple_pansies", WHITE_PURPLE_PANSIES);
    public static final DeferredBlock<Block> POTTED_WHITE_ROSE = potted("white_rose", WHITE_ROSE);
    public static final DeferredBlock<Block> POTTED_YELLOW_DAFFODILS = potted("yellow_daffodils", YELLOW_DAFFODILS);
    public static final DeferredBlock<Block> POTTED_YELLOW_MARIGOLDS = potted("yellow_marigolds", YELLOW_MARIGOLDS);
    public static final DeferredBlock<Block> POTTED_YELLOW_ROSE = potted("yellow_rose", YELLOW_ROSE);

    /**
     * Also depends on the flower fields being assigned first, for the same reason as the potted
     * group.
     */
    public static final DeferredBlock<Block> BLUE_HYDRANGEA_BLOCK = flowerCubeBlock("blue_hydrangea", BLUE_HYDRANGEA);
    public static final DeferredBlock<Block> MIXED_COSMOS_BLOCK = flowerCubeBlock("mixed_cosmos", MIXED_COSMOS);
    public static final DeferredBlock<Block> MIXED_DAFFODILS_BLOCK = flowerCubeBlock("mixed_daffodils", MIXED_DAFFODILS);
    public static final DeferredBlock<Block> MIXED_LILLIES_BLOCK = flowerCubeBlock("mixed_lillies", MIXED_LILLIES);
    public static final DeferredBlock<Block> MIXED_PEONIES_BLOCK = flowerCubeBlock("mixed_peonies", MIXED_PEONIES);
    public static final DeferredBlock<Block> ORANGE_AFRICAN_DAISIES_BLOCK = flowerCubeBlock("orange_african_daisies", ORANGE_AFRICAN_DAISIES);
    public static final DeferredBlock<Block> ORANGE_MARIGOLDS_BLOCK = flowerCubeBlock("orange_marigolds", ORANGE_MARIGOLDS);
    public static final DeferredBlock<Block> PINK_AFRICAN_DAISIES_BLOCK = flowerCubeBlock("pink_african_daisies", PINK_AFRICAN_DAISIES);
    public static final DeferredBlock<Block> PINK_COSMOS_BLOCK = flowerCubeBlock("pink_cosmos", PINK_COSMOS);
    public static final DeferredBlock<Block> PINK_DAFFODILS_BLOCK = flowerCubeBlock("pink_daffodils", PINK_DAFFODILS);
    public static final DeferredBlock<Block> PINK_HYDRANGEA_BLOCK = flowerCubeBlock("pink_hydrangea", PINK_HYDRANGEA);
    public static final DeferredBlock<Block> PINK_LILLIES_BLOCK = flowerCubeBlock("pink_lillies", PINK_LILLIES);
    public static final DeferredBlock<Block> RED_COSMOS_BLOCK = flowerCubeBlock("red_cosmos", RED_COSMOS);
    public static final DeferredBlock<Block> RED_MARIGOLDS_BLOCK = flowerCubeBlock("red_marigolds", RED_MARIGOLDS);
    public static final DeferredBlock<Block> SUNRISE_PANSIES_BLOCK = flowerCubeBlock("sunrise_pansies", SUNRISE_PANSIES);
    public static final DeferredBlock<Block> VIOLA_TRICOLOUR_PANSIES_BLOCK = flowerCubeBlock("viola_tricolour_pansies", VIOLA_TRICOLOUR_PANSIES);
    public static final DeferredBlock<Block> WHITE_AFRICAN_DAISIES_BLOCK = flowerCubeBlock("white_african_daisies", WHITE_AFRICAN_DAISIES);
    public static final DeferredBlock<Block> WHITE_CAPPED_PEONIES_BLOCK = flowerCubeBlock("white_capped_peonies", WHITE_CAPPED_PEONIES);
    public static final DeferredBlock<Block> WHITE_HYDRANGEA_BLOCK = flowerCubeBlock("white_hydrangea", WHITE_HYDRANGEA);
    public static final DeferredBlock<Block> WHITE_PURPLE_PANSIES_BLOCK = flowerCubeBlock("white_purple_pansies", WHITE_PURPLE_PANSIES);
    public static final DeferredBlock<Block> WHITE_ROSE_BLOCK = flowerCubeBlock("white_rose", WHITE_ROSE);
    public static final DeferredBlock<Block> YELLOW_DAFFODILS_BLOCK = flowerCubeBlock("yellow_daffodils", YELLOW_DAFFODILS);
    public static final DeferredBlock<Block> YELLOW_MARIGOLDS_BLOCK = flowerCubeBlock("yellow_marigolds", YELLOW_MARIGOLDS);
    public static final DeferredBlock<Block> YELLOW_ROSE_BLOCK = flowerCubeBlock("yellow_rose", YELLOW_ROSE);


    /**
     * Builds the id by suffixing, for example "white_rose" gives "white_rose_block". One
     * Properties object is built per call and captured by the block supplier, so each cube block
     * gets plant map colour, grass sounds and 0.2 hardness and blast resistance.
     */
    private static DeferredBlock<Block> flowerCubeBlock(String name, DeferredBlock<Block> flower) {
        String blockName = name + "_block";
        BlockBehaviour.Properties props = BlockBehaviour.Properties.of()
                .mapColor(MapColor.PLANT)
                .strength(0.2F)
                .sound(SoundType.GRASS);

        // The item supplier calls def.get() only when the item is actually constructed at
        // registration time, not here, so the block holder need not be resolved yet.
        DeferredBlock<Block> def = Gardenaganza.BLOCKS.register(blockName, () -> new Block(props));
        Gardenaganza.ITEMS.register(blockName, () -> new BlockItem(def.get(), new Item.Properties()));

        // Keyed by the flower holder; a second call for the same flower would replace the earlier
        // cube entry.
        BLOCK_BY_FLOWER.put(flower, def);
        return def;
    }

    /**
     * Copies all dandelion properties and builds a FlowerBlock with the saturation effect and 7.0F
     * passed to its constructor. Both block and item share the plain name, e.g. "yellow_rose".
     */
    private static DeferredBlock<Block> flower(String name) {
        BlockBehaviour.Properties props = BlockBehaviour.Properties.ofFullCopy(Blocks.DANDELION);
        DeferredBlock<Block> def = Gardenaganza.BLOCKS.register(name, () -> new FlowerBlock(MobEffects.SATURATION, 7.0F, props));
        Gardenaganza.ITEMS.register(name, () -> new BlockItem(def.get(), new Item.Properties()));
        return def;
    }

    /**
     * Registers "potted_" + name, e.g. "potted_yellow_rose", with no item. The empty pot is
     * supplied by casting Blocks.FLOWER_POT, the flower holder serves as the content supplier, and
     * properties are copied from the potted dandelion.
     */
    private static DeferredBlock<Block> potted(String name, DeferredBlock<Block> flower) {
        String pottedName = "potted_" + name;
        DeferredBlock<Block> potted = Gardenaganza.BLOCKS.register(pottedName, () -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.FLOWER_POT,
                flower, BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_DANDELION)));
        // This entry is what makes the flower visible to allFlowers, the creative tab and
        // registerPottedWithVanilla.
        POTTED_BY_NORMAL.put(flower, potted);
        return potted;
    }


    /**
     * For every recorded pair, registers the potted holder on the vanilla empty pot under the
     * flower's registry id, in declaration order. The vanillaPot cast assumes Blocks.FLOWER_POT is
     * a FlowerPotBlock.
     */
    public static void registerPottedWithVanilla() {
        FlowerPotBlock vanillaPot = (FlowerPotBlock) Blocks.FLOWER_POT;
        POTTED_BY_NORMAL.forEach((normal, potted) -> {
            ResourceLocation id = normal.getId();
            vanillaPot.addPlant(id, potted);
        });
    }

    /**
     * Returns an unmodifiable snapshot of the cube blocks in declaration order; later map changes
     * are not reflected.
     */
    public static Collection<DeferredBlock<Block>> allFlowerBlocks() {
        return List.copyOf(BLOCK_BY_FLOWER.values());
    }

    /**
     * Map.copyOf yields an unmodifiable map whose iteration order is unspecified, so callers
     * needing declaration order should use the list accessors instead.
     */
    public static Map<DeferredBlock<Block>, DeferredBlock<Block>> flowerToBlock() {
        return Map.copyOf(BLOCK_BY_FLOWER);
    }

    /**
     * Adds the flowers first, then the cube blocks, each through the block's item; potted variants
     * are left out. The order follows the two LinkedHashMaps.
     */
    public static void addAllFlowersToTab(BuildCreativeModeTabContentsEvent event) {
        // Uses the potted map's keys as the flower list, so a flower without a potted() call would
        // be absent from the tab.
        POTTED_BY_NORMAL.keySet().forEach(def -> event.accept(def.get()));
        BLOCK_BY_FLOWER.values().forEach(def -> event.accept(def.get()));
    }

    /**
     * Derived from the potted map keys, so it lists exactly the flowers that have a potted
     * variant, in declaration order.
     */
    public static Collection<DeferredBlock<Block>> allFlowers() {
        return List.copyOf(POTTED_BY_NORMAL.keySet());
    }
    /**
     * Unmodifiable snapshot of potted holders, in the same order as allFlowers.
     */
    public static Collection<DeferredBlock<Block>> allPotted() {
        return List.copyOf(POTTED_BY_NORMAL.values());
    }
    /**
     * Unmodifiable copy without guaranteed ordering, like flowerToBlock.
     */
    public static Map<DeferredBlock<Block>, DeferredBlock<Block>> normalToPotted() {
        return Map.copyOf(POTTED_BY_NORMAL);
    }

    /**
     * Empty on purpose: calling any static method forces class initialization, which runs every
     * field initializer above and so enqueues all blocks and items on the deferred registers.
     */
    public static void bootstrap() {}

}
