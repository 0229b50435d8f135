// Stand-in for the host (Minecraft 1.20.1): a kind of world feature, by its id.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public final class Feature<FC extends FeatureConfiguration> {
    public static final Feature<SimpleBlockConfiguration> f_65741_ = new Feature<>("minecraft:simple_block");
    public static final Feature<RandomPatchConfiguration> f_65761_ = new Feature<>("minecraft:flower");
    private final String id;

    private Feature(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
