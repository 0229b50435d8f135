/*
 * Registers each flower's family of blocks and items through two deferred registers, and records
 * them in a list that the data generators read. The static block calls add once for each name.
 * Each call registers a plant, a potted plant, a full block, a hedge and one topiary per fence
 * variant, plus a block item for every one of them except the potted plant. FLOWERS is filled only
 * during class initialization, and entries() gives out copies.
 */
package net.evdeto.gardenaganza;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class GardenaganzaFlowers {
    /**
     * All registrations in add go through these two registers. Their suppliers run later, when the
     * registers fire, so get() calls inside them resolve only at that point.
     */
    public static final DeferredRegister<Block> BLOCKS =
        DeferredRegister.create(ForgeRegistries.BLOCKS, "gardenaganza");
    public static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create(ForgeRegistries.ITEMS, "gardenaganza");

    /**
     * Appended to only by add, so its order follows the order of the add calls.
     */
    private static final List<Flower> FLOWERS = new ArrayList<>();
    /**
     * Has twelve variants, and their order sets the order of each flower's topiaries. Static
     * fields initialize in textual order, so this list must stay above the static block, or add
     * would see it as null.
     */
    private static final List<FenceVariant> FENCES = List.of(
        new FenceVariant("oak", Blocks.f_50132_, "oak_planks"),
        new FenceVariant("spruce", Blocks.f_50479_, "spruce_planks"),
        new FenceVariant("birch", Blocks.f_50480_, "birch_planks"),
        new FenceVariant("jungle", Blocks.f_50481_, "jungle_planks"),
        new FenceVariant("acacia", Blocks.f_50482_, "acacia_planks"),
        new FenceVariant("dark_oak", Blocks.f_50483_, "dark_oak_planks"),
        new FenceVariant("mangrove", Blocks.f_220852_, "mangrove_planks"),
        new FenceVariant("cherry", Blocks.f_271219_, "cherry_planks"),
        new FenceVariant("bamboo", Blocks.f_244641_, "bamboo_planks"),
        new FenceVariant("crimson", Blocks.f_50661_, "crimson_planks"),
        new FenceVariant("warped", Blocks.f_50662_, "warped_planks"),
        new FenceVariant("nether_brick", Blocks.f_50198_, "nether_bricks")
    );

    static {
        // There are 27 names. With 16 blocks and 15 items each, this registers 432 blocks and 405
        // items.
        add("blue_hydrangea");
        add("mixed_cosmos");
        add("mixed_daffodils");
        add("mixed_lillies");
        add("mixed_peonies");
        add("orange_african_daisies");
        add("orange_marigolds");
        add("pink_african_daisies");
        add("pink_cosmos");
        add("pink_daffodils");
        add("pink_hydrangea");
        add("pink_lillies");
        add("red_cosmos");
        add("red_marigolds");
        add("sunrise_pansies");
        add("viola_tricolour_pansies");
        add("white_african_daisies");
        add("white_capped_peonies");
        add("white_hydrangea");
        add("white_purple_pansies");
        add("white_rose");
        add("yellow_daffodils");
        add("yellow_marigolds");
        add("yellow_rose");
        add("pink_peonies");
        add("purple_lillies");
        add("pink_rose");
    }

    /**
     * The plant, block, hedge and topiaries get block items under their own names, but the potted
     * plant gets none.
     */
    private static void add(final String name) {
        final RegistryObject<Block> flower = BLOCKS.register(name, () -> new FlowerBlock(
            MobEffects.f_19618_,
            7,
            BlockBehaviour.Properties.m_60926_(Blocks.f_50111_)
        ));
        // Calls flower.get() inside its supplier, so the plant block is resolved only when the
        // item registry fires.
        ITEMS.register(name, () -> new BlockItem(flower.get(), new Item.Properties()));
        // Receives the plant's RegistryObject itself rather than its value, so the plant block
        // does not need to exist when this supplier is made.
        final RegistryObject<Block> potted = BLOCKS.register("potted_" + name, () -> new FlowerPotBlock(
            () -> ((FlowerPotBlock) Blocks.f_50276_),
            flower,
            BlockBehaviour.Properties.m_60926_(Blocks.f_50232_)
        ));
        final var flowerBlock = BLOCKS.register(
            name + "_block",
            () -> new Block(
                BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283915_)
                    .m_60978_(0.2f)
                    .m_60918_(SoundType.f_56740_)
            )
        );
        ITEMS.register(name + "_block", () -> new BlockItem(flowerBlock.get(), new Item.Properties()));
        final var hedge = BLOCKS.register(
            name + "_hedge",
            () -> new WallBlock(
                BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283915_)
                    .m_60978_(0.2f)
                    .m_60918_(SoundType.f_56740_)
                    .m_60955_()
            )
        );
        ITEMS.register(name + "_hedge", () -> new BlockItem(hedge.get(), new Item.Properties()));
        // Filled once per fence, then frozen with List.copyOf when the Flower is stored.
        final List<Topiary> topiaries = new ArrayList<>();
        for (final var fence : GardenaganzaFlowers.FENCES) {
            final String topiaryName = fence.topiaryName(name);
            final var topiary = BLOCKS.register(
                topiaryName,
                () -> new TopiaryBlock(
                    BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283915_)
                    .m_60978_(0.3f)
                    .m_60918_(SoundType.f_56742_)
                    .m_60955_()
                )
            );
            ITEMS.register(topiaryName, () -> new BlockItem(topiary.get(), new Item.Properties()));
            topiaries.add(new Topiary(topiaryName, fence, topiary));
        }
        GardenaganzaFlowers.FLOWERS.add(new Flower(name, flower, potted, flowerBlock, hedge, List.copyOf(topiaries)));
    }

    /**
     * Returns a copy, so callers cannot add to FLOWERS or reorder it.
     */
    public static List<Flower> entries() {
        return List.copyOf(GardenaganzaFlowers.FLOWERS);
    }

    public record Flower(
        String name,
        RegistryObject<Block> plant,
        RegistryObject<Block> potted,
        RegistryObject<Block> block,
        RegistryObject<WallBlock> hedge,
        List<Topiary> topiaries
    ) {
        /**
         * Splits the name on underscores and capitalizes the first letter of each part. For
         * example, "viola_tricolour_pansies" becomes "Viola Tricolour Pansies". Each part must be
         * non-empty, because substring(0, 1) needs one character.
         */
        public String displayName() {
            final StringBuilder result = new StringBuilder();
            for (final var part : this.name.split("_")) {
                if (!result.isEmpty()) {
                    result.append(' ');
                }
                result.append(part.substring(0, 1).toUpperCase(Locale.ROOT)).append(part.substring(1));
            }
            return result.toString();
        }
    }

    /**
     * The texture field names a vanilla block texture, which Models turns into the topiary's wood
     * texture.
     */
    public record FenceVariant(String name, Block block, String texture) {
        /**
         * Oak is left out of the name. With the flower "white_rose", oak gives
         * "white_rose_topiary" and dark_oak gives "white_rose_dark_oak_topiary". Registry names
         * stay unique only while the fence names are distinct.
         */
        public String topiaryName(final String flower) {
            return flower + (this.name.equals("oak") ? "" : "_" + this.name) + "_topiary";
        }

        /**
         * Uses the same splitting as Flower.displayName, so "nether_brick" becomes "Nether Brick".
         */
        public String displayName() {
            final StringBuilder result = new StringBuilder();
            for (final var part : this.name.split("_")) {
                if (!result.isEmpty()) {
                    result.append(' ');
                }
                result.append(part.substring(0, 1).toUpperCase(Locale.ROOT)).append(part.substring(1));
            }
            return result.toString();
        }
    }

    /**
     * Its name is the registry path that topiaryName produced, and Models and Names use it as the
     * base name for the topiary's models.
     */
    public record Topiary(String name, FenceVariant fence, RegistryObject<TopiaryBlock> block) {
    }

    private GardenaganzaFlowers() {
    }
}
