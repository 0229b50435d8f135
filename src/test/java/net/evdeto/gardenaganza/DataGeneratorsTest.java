/*
 * Runs the mod's data generation once into a fresh temporary folder, then reads the generated JSON
 * back and checks it. It checks how many files land in each folder, and the exact contents of
 * sample blockstates, models, names, recipes, loot tables, tags and worldgen features. Every test
 * reads from the shared out path, so each one depends on dataRun having finished first. The
 * helpers resolve paths against that folder. Expected JSON is written as strings and parsed before
 * comparing, so whitespace and object key order do not matter, while array order still does.
 */
package net.evdeto.gardenaganza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraftforge.fml.loading.Launcher;

class DataGeneratorsTest {
    /**
     * Reading Host.LAUNCHER runs Host's static block, which boots the mod once per JVM, so this
     * class shares that boot with the other test classes.
     */
    private static final Launcher HOST = Host.LAUNCHER;
    private static Path out;

    @BeforeAll
    static void dataRun() throws IOException {
        // A new temporary folder on each run keeps the file counts below from picking up files
        // left by an earlier run.
        out = Files.createTempDirectory("gardenaganza-data");
        HOST.gatherData(out);
    }

    /**
     * Throws if the file is absent, and getAsJsonObject throws if the root is not an object, so a
     * missing or malformed file fails the test instead of comparing as empty.
     */
    private static JsonObject json(String path) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    /**
     * Files.list only looks one level deep, and the filter drops subfolders. So recipes counts 407
     * without the 27 files inside botanypots and the 27 inside immersiveengineering/cloche, which
     * are counted on their own below. Try-with-resources closes the directory stream.
     */
    private static long files(String folder) throws IOException {
        try (Stream<Path> list = Files.list(out.resolve(folder))) {
            return list.filter(Files::isRegularFile).count();
        }
    }

    /**
     * Both sides become JsonElements, so objects compare as maps regardless of key order, but
     * arrays must match element by element in order.
     */
    private static void assertJson(String expected, JsonElement actual) {
        assertEquals(JsonParser.parseString(expected), actual);
    }

    @Test
    void theDataRunWritesEveryKindOfFile() throws IOException {
        String assets = "assets/gardenaganza/";
        String data = "data/gardenaganza/";
        assertEquals(432, files(assets + "blockstates"));
        assertEquals(405, files(assets + "models/item"));
        // 27 × 31 = 837 block models, that is 31 per flower across the 27 flowers counted by the
        // tag checks below.
        assertEquals(27 * 31, files(assets + "models/block"));
        // size() counts the top-level keys of the language file, so 435 is the number of
        // translated names.
        assertEquals(435, json(assets + "lang/en_us.json").size());
        assertEquals(407, files(data + "recipes"));
        assertEquals(27, files(data + "recipes/botanypots"));
        assertEquals(27, files(data + "recipes/immersiveengineering/cloche"));
        assertEquals(433, files(data + "loot_tables/blocks"));
        // Each of these vanilla tag files must list exactly 27 values; the tag path is passed as
        // the failure message so a mismatch names the tag.
        for (String tag : new String[] { "blocks/small_flowers", "blocks/flowers", "blocks/bee_growables", "blocks/walls",
                "items/small_flowers", "items/flowers" }) {
            assertEquals(27, json("data/minecraft/tags/" + tag + ".json").getAsJsonArray("values").size(), tag);
        }
        // Only index 3 is pinned, so this also fixes the order of the biome list up to that point.
        assertEquals("minecraft:plains", json(data + "tags/worldgen/biome/has_garden_flowers.json").getAsJsonArray("values").get(3).getAsString());
        // The topiary blockstate splits on the half property, and each half points to its own
        // model.
        assertJson("{\"variants\": {\"half=lower\": {\"model\": \"gardenaganza:block/white_rose_spruce_topiary_lower\"},"
                + "\"half=upper\": {\"model\": \"gardenaganza:block/white_rose_spruce_topiary_upper\"}}}",
                json(assets + "blockstates/white_rose_spruce_topiary.json"));
        // The upper model takes its shape from the shared topiary_upper parent and fills its
        // foliage with the flower block texture and its wood with spruce planks.
        assertJson("{\"parent\": \"gardenaganza:block/topiary_upper\", \"textures\": {\"foliage\": \"gardenaganza:block/white_rose_block\","
                + "\"wood\": \"minecraft:block/spruce_planks\"}}", json(assets + "models/block/white_rose_spruce_topiary_upper.json"));
        // The empty textures object must be present, because structural equality treats a missing
        // key as a difference.
        assertJson("{\"parent\": \"gardenaganza:block/white_rose_hedge_inventory\", \"textures\": {}}", json(assets + "models/item/white_rose_hedge.json"));
    }

    @Test
    void namesTitleCaseTheFlowerAndLeaveOakOut() throws IOException {
        JsonObject names = json("assets/gardenaganza/lang/en_us.json");
        // Compare the two white rose names: the spruce topiary keeps its wood in the name, the oak
        // one has no wood word at all, and dark oak still appears in full.
        assertEquals("White Rose Spruce Topiary", names.get("block.gardenaganza.white_rose_spruce_topiary").getAsString());
        assertEquals("White Rose Topiary", names.get("block.gardenaganza.white_rose_topiary").getAsString());
        assertEquals("Viola Tricolour Pansies Dark Oak Topiary", names.get("block.gardenaganza.viola_tricolour_pansies_dark_oak_topiary").getAsString());
        assertEquals("Potted White Rose", names.get("block.gardenaganza.potted_white_rose").getAsString());
        assertEquals("White Rose Hedge", names.get("block.gardenaganza.white_rose_hedge").getAsString());
        assertEquals("Garden Gnome", names.get("block.gardenaganza.garden_gnome").getAsString());
        assertEquals("Garden Gnome", names.get("entity.gardenaganza.garden_gnome").getAsString());
        // The name is keyed by the item id watering_can, yet the text carries the word Copper.
        assertEquals("Copper Watering Can", names.get("item.gardenaganza.watering_can").getAsString());
    }

    @Test
    void recipesTurnPlantsIntoBlocksHedgesAndTopiariesAndBack() throws IOException {
        String recipes = "data/gardenaganza/recipes/";
        // Four flowers in a 2×2 grid make one flower block, and the shapeless reverse gives the 4
        // back, so the round trip loses nothing.
        assertJson("{\"type\": \"minecraft:crafting_shaped\", \"category\": \"building\", \"key\": {\"F\": {\"item\": \"gardenaganza:white_rose\"}},"
                + "\"pattern\": [\"FF\", \"FF\"], \"result\": {\"item\": \"gardenaganza:white_rose_block\"}}", json(recipes + "white_rose_block.json"));
        assertJson("{\"type\": \"minecraft:crafting_shapeless\", \"category\": \"misc\", \"ingredients\": [{\"item\": \"gardenaganza:white_rose_block\"}],"
                + "\"result\": {\"item\": \"gardenaganza:white_rose\", \"count\": 4}}", json(recipes + "white_rose_from_block.json"));
        assertJson("{\"item\": \"gardenaganza:white_rose_hedge\", \"count\": 6}", json(recipes + "white_rose_hedge.json").get("result"));
        JsonObject topiary = json(recipes + "white_rose_nether_brick_topiary.json");
        // A single column: flower block on top, fence in the middle, decorated pot at the bottom.
        assertJson("[\"B\", \"F\", \"P\"]", topiary.get("pattern"));
        assertJson("{\"B\": {\"item\": \"gardenaganza:white_rose_block\"}, \"F\": {\"item\": \"minecraft:nether_brick_fence\"},"
                + "\"P\": {\"item\": \"minecraft:decorated_pot\"}}", topiary.get("key"));
        assertJson("{\"R\": {\"item\": \"minecraft:red_terracotta\"}, \"B\": {\"item\": \"minecraft:blue_terracotta\"},"
                + "\"G\": {\"item\": \"minecraft:green_terracotta\"}}", json(recipes + "garden_gnome.json").get("key"));
        assertJson("[\"C C\", \"CCC\"]", json(recipes + "watering_can.json").get("pattern"));
        // Each compat recipe is wrapped in forge:conditional. The expected modid is the path up to
        // the first slash, for example "botanypots/white_rose.json" gives "botanypots". So the
        // recipe only loads when that mod is present. The inner recipe type is only checked to be
        // non-empty.
        for (String compat : new String[] { "botanypots/white_rose.json", "immersiveengineering/cloche/white_rose.json" }) {
            JsonObject wrapped = json(recipes + compat);
            assertEquals("forge:conditional", wrapped.get("type").getAsString());
            JsonObject entry = wrapped.getAsJsonArray("recipes").get(0).getAsJsonObject();
            assertJson("[{\"type\": \"forge:mod_loaded\", \"modid\": \"" + compat.substring(0, compat.indexOf('/')) + "\"}]", entry.get("conditions"));
            assertFalse(entry.getAsJsonObject("recipe").get("type").getAsString().isEmpty());
        }
    }

    @Test
    void topiariesDropFromTheLowerHalfAndPotsDropPotAndFlower() throws IOException {
        String loot = "data/gardenaganza/loot_tables/blocks/";
        // Digs out the first entry of the first pool.
        JsonObject entry = json(loot + "white_rose_cherry_topiary.json").getAsJsonArray("pools").get(0).getAsJsonObject()
                .getAsJsonArray("entries").get(0).getAsJsonObject();
        // The entry is limited to the lower half, so breaking a two-block topiary yields one drop
        // instead of one per half.
        assertJson("[{\"condition\": \"minecraft:block_state_property\", \"block\": \"gardenaganza:white_rose_cherry_topiary\","
                + "\"properties\": {\"half\": \"lower\"}}]", entry.get("conditions"));
        // Two pools, each with its first entry named: the empty flower pot and the flower, so
        // breaking a potted flower returns both.
        var pools = json(loot + "potted_white_rose.json").getAsJsonArray("pools");
        assertEquals(2, pools.size());
        assertEquals("minecraft:flower_pot", pools.get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("gardenaganza:white_rose", pools.get(1).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    void theGardenFlowersPatchPlacesEveryFlowerEquallyInOneChunkOfFive() throws IOException {
        JsonObject patch = json("data/gardenaganza/worldgen/configured_feature/garden_flowers.json");
        assertEquals("minecraft:flower", patch.get("type").getAsString());
        JsonObject config = patch.getAsJsonObject("config");
        // The patch makes 32 placement attempts, spread up to 6 blocks sideways and 2 blocks up or
        // down around its origin.
        assertEquals(32, config.get("tries").getAsInt());
        assertEquals(6, config.get("xz_spread").getAsInt());
        assertEquals(2, config.get("y_spread").getAsInt());
        var entries = config.getAsJsonObject("feature").getAsJsonObject("feature").getAsJsonObject("config").getAsJsonObject("to_place")
                .getAsJsonArray("entries");
        assertEquals(27, entries.size());
        // Every one of the 27 weighted entries has weight 1, so each flower is equally likely on
        // each try.
        entries.forEach(weighted -> assertEquals(1, weighted.getAsJsonObject().get("weight").getAsInt()));
        // rarity_filter with chance 5 lets the patch through in about one chunk in five. in_square
        // then moves it within the chunk, the heightmap puts it on the surface, and the biome
        // filter keeps it to biomes that list the feature.
        assertJson("{\"feature\": \"gardenaganza:garden_flowers\", \"placement\": [{\"type\": \"minecraft:rarity_filter\", \"chance\": 5},"
                + "{\"type\": \"minecraft:in_square\"}, {\"type\": \"minecraft:heightmap\", \"heightmap\": \"MOTION_BLOCKING\"},"
                + "{\"type\": \"minecraft:biome\"}]}", json("data/gardenaganza/worldgen/placed_feature/garden_flowers.json"));
    }
}
