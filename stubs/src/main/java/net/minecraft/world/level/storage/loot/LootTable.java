// Stand-in for the host (Minecraft 1.20.1): a loot table, built as the pools it is written with.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;

public final class LootTable {
    public record Builder(JsonArray pools) {
    }

    private LootTable() {}
}
