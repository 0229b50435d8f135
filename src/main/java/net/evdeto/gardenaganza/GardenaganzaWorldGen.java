/*
 * Supplies the world-generation bootstrap data for a garden flower patch. bootstrapConfigured
 * registers a random patch feature that places one flower block per try, and bootstrapPlaced wraps
 * that patch with placement rules. Both keys use the "garden_flowers" path but belong to the
 * configured-feature and placed-feature registries respectively. bootstrapPlaced looks the patch
 * up by the PATCH key, so the configured bootstrap must register it in the same data run.
 */
package net.evdeto.gardenaganza;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public final class GardenaganzaWorldGen {
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH = ResourceKey.m_135785_(
            Registries.f_256911_, new ResourceLocation("gardenaganza", "garden_flowers"));

    public static final ResourceKey<PlacedFeature> PLACED = ResourceKey.m_135785_(
            Registries.f_256988_, new ResourceLocation("gardenaganza", "garden_flowers"));

    public static void bootstrapConfigured(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // Every flower is equally likely within a patch.
        SimpleWeightedRandomList.Builder<BlockState> states = SimpleWeightedRandomList.m_146263_();
        // Each entry adds its plant's default block state with weight 1, so an entry listed twice
        // would get double weight, and with three distinct flowers each is picked one time in
        // three. get() is called on every plant here, so the plant registry objects must already
        // be populated.
        GardenaganzaFlowers.entries().forEach(flower -> states.m_146271_(flower.plant().get().m_49966_(), 1));
        Holder<PlacedFeature> inner = PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(new WeightedStateProvider(states.m_146270_())));
        // Following the RandomPatchConfiguration constructor, the patch makes 32 tries, each
        // running the inner feature within up to 6 blocks horizontally and 2 blocks vertically of
        // the origin.
        context.m_255272_(PATCH, new ConfiguredFeature<>(Feature.f_65761_, new RandomPatchConfiguration(32, 6, 2, inner)));
    }

    public static void bootstrapPlaced(BootstapContext<PlacedFeature> context) {
        HolderGetter<ConfiguredFeature<?, ?>> configured = context.m_255420_(Registries.f_256911_);
        // Placement modifiers run in list order: the rarity filter thins chunks before the
        // remaining modifiers spread and adjust positions, and the biome filter checks the final
        // position last.
        context.m_255272_(PLACED, new PlacedFeature(configured.m_255043_(PATCH),
                List.of(RarityFilter.m_191900_(5), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
    }

    private GardenaganzaWorldGen() {}
}
