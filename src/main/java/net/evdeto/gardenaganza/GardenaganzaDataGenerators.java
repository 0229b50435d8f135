/*
 * Registers the mod's data generators for a gather-data event, and defines each generator as a
 * nested provider. gatherData builds one provider for each kind of output: block states and
 * models, English names, block, item and biome tags, recipes, loot tables, and world-gen registry
 * entries. Each provider is added only when the event asks for its side. The flower providers all
 * walk GardenaganzaFlowers.entries(), so each flower's plant, potted plant, block, hedge and
 * topiaries get models, names, recipes and drops from one shared list.
 */
package net.evdeto.gardenaganza;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.LanguageProvider;
import net.minecraftforge.data.event.GatherDataEvent;

/**
 * Holds only static members, and the private constructor at the end prevents instances.
 */
public final class GardenaganzaDataGenerators {
    /**
     * The boolean passed to addProvider gates each provider. Models and Names follow
     * includeClient(), and the rest follow includeServer(), so a run that requests one side writes
     * none of the other side's files.
     */
    public static void gatherData(final GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper files = event.getExistingFileHelper();
        // The same lookup future is handed to every provider that needs registry access, rather
        // than each provider resolving registries on its own.
        CompletableFuture<HolderLookup.Provider> lookup = event.getLookupProvider();

        generator.addProvider(event.includeClient(), new Models(output, files));
        generator.addProvider(event.includeClient(), new Names(output));
        // Kept in a local because the item tag provider below is built from this same instance.
        FlowerBlockTags blockTags = new FlowerBlockTags(output, lookup, files);
        generator.addProvider(event.includeServer(), blockTags);
        generator.addProvider(event.includeServer(), new FlowerItemTags(output, lookup, blockTags, files));
        generator.addProvider(event.includeServer(), new Biomes(output, lookup, files));
        generator.addProvider(event.includeServer(), new Recipes(output));
        generator.addProvider(event.includeServer(), new BotanyPotsRecipes(output));
        generator.addProvider(event.includeServer(), new ImmersiveEngineeringRecipes(output));
        // Set.of() names no loot tables that must be present. The FlowerLoot::new constructor
        // reference lets the loot table provider create the sub-provider itself when it runs.
        generator.addProvider(
            event.includeServer(),
            new LootTableProvider(output, Set.of(), List.of(new LootTableProvider.SubProviderEntry(FlowerLoot::new, LootContextParamSets.f_81421_)))
        );
        // World-gen entries come from GardenaganzaWorldGen's two bootstrap methods. The provider
        // below writes them only for the "gardenaganza" namespace.
        RegistrySetBuilder registries = new RegistrySetBuilder()
            .m_254916_(Registries.f_256911_, GardenaganzaWorldGen::bootstrapConfigured)
            .m_254916_(Registries.f_256988_, GardenaganzaWorldGen::bootstrapPlaced);
        generator.addProvider(
            event.includeServer(),
            new DatapackBuiltinEntriesProvider(output, lookup, registries, Set.of("gardenaganza"))
        );
    }

    /**
     * Every texture path is built with modLoc, apart from the topiary wood. For the flower
     * "white_rose", the plant uses block/white_rose, while the full block, the hedge and the
     * topiary foliage all share block/white_rose_block.
     */
    private static final class Models extends BlockStateProvider {
        Models(final PackOutput output, final ExistingFileHelper files) {
            super(output, "gardenaganza", files);
        }

        @Override
        protected void registerStatesAndModels() {
            for (final var flower : GardenaganzaFlowers.entries()) {
                final String name = flower.name();
                this.simpleBlockWithItem(flower.plant().get(), this.models().cross(name, modLoc("block/" + name)));
                // The potted model takes vanilla flower_pot_cross as its parent and fills in the
                // plant texture, so potted plants need no texture of their own.
                final String pottedName = "potted_" + name;
                this.simpleBlock(
                    flower.potted().get(),
                    models().withExistingParent(pottedName, mcLoc("block/flower_pot_cross"))
                        .texture("plant", modLoc("block/" + name))
                );
                final String blockName = name + "_block";
                this.simpleBlockWithItem(flower.block().get(), this.models().cubeAll(blockName, modLoc("block/" + blockName)));
                // The hedge reuses the full block's texture with the cutout render type. The hedge
                // item model points at a separate model named <hedge>_inventory, so the names
                // built on the two lines after the wall call must stay in step.
                final String hedgeName = name + "_hedge";
                final var hedgeTexture = modLoc("block/" + blockName);
                this.wallBlockWithRenderType(flower.hedge().get(), hedgeName, hedgeTexture, "minecraft:cutout");
                this.models().wallInventory(hedgeName + "_inventory", hedgeTexture).renderType("minecraft:cutout");
                this.itemModels().withExistingParent(hedgeName, modLoc("block/" + hedgeName + "_inventory"));
                for (final var topiary : flower.topiaries()) {
                    final String topiaryName = topiary.name();
                    // The wood texture comes from the fence variant. For example, "spruce_planks"
                    // becomes minecraft:block/spruce_planks. The lower half gets only the wood
                    // texture, while the upper half also gets the hedge texture as foliage.
                    final var wood = mcLoc("block/" + topiary.fence().texture());
                    final var lowerModel = models().withExistingParent(topiaryName + "_lower", modLoc("block/topiary_lower"))
                            .texture("wood", wood);
                    final var upperModel = models().withExistingParent(topiaryName + "_upper", modLoc("block/topiary_upper"))
                            .texture("foliage", hedgeTexture)
                            .texture("wood", wood);
                    // Topiaries are two blocks tall: fence trunk below, foliage on top
                    this.getVariantBuilder(topiary.block().get())
                        .partialState().with(DoublePlantBlock.f_52858_, DoubleBlockHalf.LOWER)
                            .modelForState()
                            .modelFile(lowerModel)
                            .addModel()
                        .partialState().with(DoublePlantBlock.f_52858_, DoubleBlockHalf.UPPER)
                            .modelForState()
                            .modelFile(upperModel)
                            .addModel();
                    // The item model uses a third parent, topiary_inventory, with the same foliage
                    // and wood textures as the block halves.
                    this.itemModels().withExistingParent(topiaryName, modLoc("block/topiary_inventory")).texture("foliage", hedgeTexture).texture("wood", wood);
                }
            }
        }
    }

    /**
     * Every name here is built from displayName(). For "white_rose" this gives "White Rose",
     * "Potted White Rose", "White Rose Block" and "White Rose Hedge".
     */
    private static final class Names extends LanguageProvider {
        Names(final PackOutput output) {
            super(output, "gardenaganza", "en_us");
        }

        @Override
        protected void addTranslations() {
            GardenaganzaFlowers.entries().forEach(flower -> {
                this.add(flower.plant().get(), flower.displayName());
                this.add(flower.potted().get(), "Potted " + flower.displayName());
                this.add(flower.block().get(), flower.displayName() + " Block");
                this.add(flower.hedge().get(), flower.displayName() + " Hedge");
                // The oak fence adds no wood word, matching FenceVariant.topiaryName, which also
                // leaves oak out. So oak gives "White Rose Topiary", and dark_oak gives "White
                // Rose Dark Oak Topiary".
                flower.topiaries().forEach(topiary -> this.add(topiary.block().get(), flower.displayName() + (topiary.fence().name().equals("oak") ? "" : " " + topiary.fence().displayName()) + " Topiary"));
            });

            this.add(GardenaganzaGnomes.GARDEN_GNOME.get(), "Garden Gnome");
            // The entity key is written as a raw string, so it must match the entity's registered
            // id by hand.
            this.add("entity.gardenaganza.garden_gnome", "Garden Gnome");
            this.add(GardenaganzaGnomes.WATERING_CAN.get(), "Copper Watering Can");
        }
    }

    /**
     * Puts every flower's plant block into three BlockTags entries and every hedge into a fourth.
     * The arrays are rebuilt from entries() each time the provider runs.
     */
    private static final class FlowerBlockTags extends BlockTagsProvider {
        FlowerBlockTags(
            final PackOutput output,
            final CompletableFuture<HolderLookup.Provider> lookup,
            final ExistingFileHelper files
        ) {
            super(output, lookup, "gardenaganza", files);
        }

        @Override
        protected void m_6577_(HolderLookup.Provider provider) {
            final var flowers = GardenaganzaFlowers.entries().stream().map(f -> f.plant().get()).toArray(Block[]::new);
            this.m_206424_(BlockTags.f_13037_).m_255179_(flowers);
            this.m_206424_(BlockTags.f_13041_).m_255179_(flowers);
            this.m_206424_(BlockTags.f_13074_).m_255179_(flowers);
            this.m_206424_(BlockTags.f_13032_).m_255179_(GardenaganzaFlowers.entries().stream().map(f -> f.hedge().get()).toArray(Block[]::new));
        }
    }

    /**
     * Built from the block tag provider instance passed in by gatherData. The items come from the
     * plant blocks, and each one is added to two ItemTags entries.
     */
    private static final class FlowerItemTags extends ItemTagsProvider {
        FlowerItemTags(
            final PackOutput output,
            final CompletableFuture<HolderLookup.Provider> lookup,
            final FlowerBlockTags blockTags,
            final ExistingFileHelper files
        ) {
            super(output, lookup, blockTags.m_274426_(), "gardenaganza", files);
        }

        @Override
        protected void m_6577_(final HolderLookup.Provider lookup) {
            final var flowers = GardenaganzaFlowers.entries().stream().map(f -> f.plant().get().m_5456_()).toArray(Item[]::new);
            this.m_206424_(ItemTags.f_13145_).m_255179_(flowers);
            this.m_206424_(ItemTags.f_13149_).m_255179_(flowers);
        }
    }

    private static final class Biomes extends BiomeTagsProvider {
        /**
         * Built once as the key gardenaganza:has_garden_flowers, and the tag file is written under
         * that id.
         */
        private static final TagKey<Biome> GARDEN_FLOWERS = TagKey.m_203882_(
            Registries.f_256952_,
            new ResourceLocation("gardenaganza", "has_garden_flowers")
        );

        Biomes(
            final PackOutput output,
            final CompletableFuture<HolderLookup.Provider> lookup,
            final ExistingFileHelper files
        ) {
            super(output, lookup, "gardenaganza", files);
        }

        @Override
        protected void m_6577_(final HolderLookup.Provider provider) {
            // The result is kept in flowers so that the loop below appends to the same tag. The
            // three ids in the chain use the forge and minecraft namespaces, and four vanilla
            // biomes are listed directly after them.
            final var flowers = this.m_206424_(GARDEN_FLOWERS)
                    .m_176841_(new ResourceLocation("forge", "is_plains"))
                    .m_176841_(new ResourceLocation("forge", "is_forest"))
                    .m_176841_(new ResourceLocation("minecraft", "is_forest"))
                    .m_211101_(
                        net.minecraft.world.level.biome.Biomes.f_48202_, net.minecraft.world.level.biome.Biomes.f_48176_,
                        net.minecraft.world.level.biome.Biomes.f_186754_, net.minecraft.world.level.biome.Biomes.f_271432_
                    );
            // Optional entries, so the tag still loads when these mods are absent
            List.of(
                "biomesoplenty:lavender_field",
                "biomesoplenty:prairie",
                "biomesoplenty:orchard",
                "biomeswevegone:allium_shrubland",
                "biomeswevegone:coconino_meadow",
                "biomeswevegone:rose_fields",
                "biomeswevegone:prairie",
                "biomeswevegone:orchard",
                "biomeswevegone:sakura_grove",
                "terralith:blooming_plateau",
                "terralith:blooming_valley",
                "terralith:lavender_forest",
                "terralith:lavender_valley",
                "terralith:moonlight_valley",
                "regions_unexplored:clover_plains",
                "regions_unexplored:flower_fields",
                "regions_unexplored:grassland",
                "regions_unexplored:prairie",
                "regions_unexplored:poppy_fields"
            ).forEach(id -> flowers.m_176839_(new ResourceLocation(id)));
        }
    }

    /**
     * Each flower gets four recipes plus one topiary recipe per fence. The two gnome item recipes
     * follow after the loop.
     */
    private static final class Recipes extends RecipeProvider {
        Recipes(final PackOutput output) {
            super(output);
        }

        @Override
        protected void m_245200_(final Consumer<FinishedRecipe> recipes) {
            // Four plants make one block, and one block gives back four plants, so the two recipes
            // together neither gain nor lose plants.
            GardenaganzaFlowers.entries().forEach(flower -> {
                ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, flower.block().get())
                    .m_126130_("FF")
                    .m_126130_("FF")
                    .m_126127_('F', flower.plant().get())
                    .m_126132_("has_flower", RecipeProvider.m_125977_(flower.plant().get()))
                    .m_176498_(recipes);
                // The shapeless recipe gets its own id, for example
                // gardenaganza:white_rose_from_block, instead of the default id named after its
                // result.
                ShapelessRecipeBuilder.m_246517_(RecipeCategory.DECORATIONS, flower.plant().get(), 4)
                    .m_126209_(flower.block().get())
                    .m_126132_("has_flower_block", RecipeProvider.m_125977_(flower.block().get()))
                    .m_126140_(
                        recipes,
                        new ResourceLocation("gardenaganza", flower.name() + "_from_block")
                    );
                // Six block items make six hedges, the same 1:1 ratio as the vanilla wall recipes.
                ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, flower.hedge().get(), 6)
                    .m_126130_("BBB")
                    .m_126130_("BBB")
                    .m_126127_('B', flower.block().get())
                    .m_126132_("has_flower_block", RecipeProvider.m_125977_(flower.block().get()))
                    .m_176498_(recipes);
                // Each recipe stacks three items in a column: the flower block on top, the fence
                // variant's block in the middle and one fixed item at the bottom. Because FENCES
                // holds twelve variants, this makes twelve recipes per flower.
                flower.topiaries().forEach(topiary ->
                    ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, topiary.block().get())
                    .m_126130_("B")
                    .m_126130_("F")
                    .m_126130_("P")
                    .m_126127_('B', flower.block().get())
                    .m_126127_('F', topiary.fence().block())
                    .m_126127_('P', Items.f_271478_)
                    .m_126132_("has_flower_block", RecipeProvider.m_125977_(flower.block().get()))
                    .m_176498_(recipes)
                );
            });

            // The gnome recipe is a single centred column made of three different vanilla items.
            ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, GardenaganzaGnomes.GARDEN_GNOME.get())
                .m_126130_(" R ")
                .m_126130_(" B ")
                .m_126130_(" G ")
                .m_126127_('R', Items.f_42125_)
                .m_126127_('B', Items.f_42122_)
                .m_126127_('G', Items.f_42124_)
                .m_126132_("has_red_terracotta", RecipeProvider.m_125977_(Items.f_42125_))
                .m_176498_(recipes);
            // The watering can recipe uses five copies of one item in a U shape, with the
            // top-middle slot left empty.
            ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, GardenaganzaGnomes.WATERING_CAN.get())
                .m_126130_("C C")
                .m_126130_("CCC")
                .m_126127_('C', Items.f_151052_)
                .m_126132_("has_copper_ingot", RecipeProvider.m_125977_(Items.f_151052_))
                .m_176498_(recipes);
        }
    }

    /**
     * Writes the block loot tables for the flowers and the gnome. getKnownBlocks must list exactly
     * the blocks given a table in m_245660_, because the vanilla base class fails generation when
     * a known block has no table.
     */
    private static final class FlowerLoot extends BlockLootSubProvider {
        FlowerLoot() {
            super(Set.of(), FeatureFlags.f_244280_.m_247355_());
        }

        @Override
        protected void m_245660_() {
            GardenaganzaFlowers.entries().forEach(flower -> {
                this.m_245724_(flower.plant().get());
                this.m_245724_(flower.block().get());
                this.m_245724_(flower.hedge().get());
                // Only the lower half drops, so a broken topiary yields one item
                flower.topiaries().forEach(topiary -> this.m_247577_(
                    topiary.block().get(),
                    this.m_245178_(topiary.block().get(), DoublePlantBlock.f_52858_, DoubleBlockHalf.LOWER)
                ));
                // The potted block's table is derived from the plant block, not from the potted
                // block itself.
                this.m_247577_(flower.potted().get(), this.m_245602_(flower.plant().get()));
            });
            this.m_245724_(GardenaganzaGnomes.GARDEN_GNOME.get());
        }

        /**
         * Collects the plant, potted, block, hedge and every topiary for each flower, and then the
         * gnome. Any block added to the tables above, or removed from them, must be changed in
         * this list too.
         */
        @Override
        protected Iterable<Block> getKnownBlocks() {
            return Stream.concat(
                GardenaganzaFlowers.entries().stream().flatMap(f -> Stream.concat(
                    Stream.of(f.plant().get(), f.potted().get(), f.block().get(), f.hedge().get()),
                    f.topiaries().stream().map(t -> t.block().get())
                )),
                Stream.of(GardenaganzaGnomes.GARDEN_GNOME.get())
            ).toList();
        }
    }

    private GardenaganzaDataGenerators() {
    }
}
