// Stand-in for the host (Minecraft 1.20.1): the kind of loot table, written as its type.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {
}
