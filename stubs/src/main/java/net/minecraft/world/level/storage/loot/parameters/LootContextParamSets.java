// Stand-in for the host (Minecraft 1.20.1): the loot table kinds the mod uses.
package net.minecraft.world.level.storage.loot.parameters;

public final class LootContextParamSets {
    public static final LootContextParamSet f_81421_ = new LootContextParamSet("minecraft:block");

    private LootContextParamSets() {}
}
