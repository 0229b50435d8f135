// Stand-in for the host (Minecraft 1.20.1): the loot tables of blocks; every known block needs one, and only those.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final Map<ResourceLocation, LootTable.Builder> map = new LinkedHashMap<>();

    /**
     * Both arguments are ignored, so every table here gets the survives_explosion condition; the
     * game leaves it off items in the explosion-resistant set.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
    }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() {
        return ForgeRegistries.BLOCKS.getKeys().stream().map(ForgeRegistries.BLOCKS::getValue).toList();
    }

    private static ResourceLocation tableId(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        return new ResourceLocation(id.getNamespace(), "blocks/" + id.getPath());
    }

    /** One roll of the item, if it survives an explosion; the entry may carry conditions of its own. */
    private static LootTable.Builder table(String entryConditions, ItemLike... items) {
        JsonArray pools = new JsonArray();
        for (ItemLike item : items) {
            pools.add(JsonParser.parseString("{\"rolls\": 1.0, \"bonus_rolls\": 0.0, \"entries\": [{\"type\": \"minecraft:item\", \"name\": \""
                    + ForgeRegistries.ITEMS.getKey(item.m_5456_()) + "\"" + entryConditions
                    + "}], \"conditions\": [{\"condition\": \"minecraft:survives_explosion\"}]}"));
        }
        return new LootTable.Builder(pools);
    }

    protected void m_245724_(Block block) {
        m_247577_(block, table("", block));
    }

    protected void m_247577_(Block block, LootTable.Builder builder) {
        map.put(tableId(block), builder);
    }

    protected <T extends Comparable<T>> LootTable.Builder m_245178_(Block block, Property<T> property, T value) {
        return table(", \"conditions\": [{\"condition\": \"minecraft:block_state_property\", \"block\": \"" + ForgeRegistries.BLOCKS.getKey(block)
                + "\", \"properties\": {\"" + property.getName() + "\": \"" + property.getName(value) + "\"}}]", block);
    }

    protected LootTable.Builder m_245602_(ItemLike flower) {
        return table("", Blocks.f_50276_, flower);
    }

    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        // Every known block must have a table here; the game skips blocks not enabled by the
        // feature flags and blocks whose loot table is the empty one.
        for (Block block : getKnownBlocks()) {
            LootTable.Builder builder = map.remove(tableId(block));
            if (builder == null) throw new IllegalStateException("Missing loottable '" + tableId(block) + "' for '" + ForgeRegistries.BLOCKS.getKey(block) + "'");
            output.accept(tableId(block), builder);
        }
        if (!map.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
    }
}
