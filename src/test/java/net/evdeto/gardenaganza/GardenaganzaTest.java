/*
 * Checks the state that booting the mod through the shared Host launcher leaves in the game's
 * registries and static tables. This covers entry counts in the mod's namespace, creative tab
 * contents and order, gnome attributes, flower pot and composter tables, the server config file
 * and client render setup. All tests read state set once by Host's boot. The config test restarts
 * the world several times and restores the file in a finally block, so later tests start again
 * from defaults.
 */
package net.evdeto.gardenaganza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

class GardenaganzaTest {
    private static final Launcher HOST = Host.LAUNCHER;

    /**
     * Only ids in the mod's namespace are counted, so vanilla entries in the same registry do not
     * affect the numbers.
     */
    private static long count(net.minecraftforge.registries.ForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(id -> id.getNamespace().equals(Gardenaganza.MODID)).count();
    }

    @Test
    void loadRegistersEveryFlowerFormTheStatueTheCanAndTheGnome() {
        // 433 blocks matches the 433 block loot tables that DataGeneratorsTest expects.
        assertEquals(433, count(ForgeRegistries.BLOCKS));
        assertEquals(407, count(ForgeRegistries.ITEMS));
        assertEquals(1, count(ForgeRegistries.ENTITY_TYPES));
        assertEquals(1, count(ForgeRegistries.BLOCK_ENTITY_TYPES));
        // Index 20 of entries and index 1 of its topiaries are fixed positions, so this pins the
        // registration order of flowers and wood variants.
        var whiteRose = GardenaganzaFlowers.entries().get(20);
        assertEquals("white_rose_spruce_topiary", whiteRose.topiaries().get(1).block().getId().getPath());
    }

    @Test
    void theNaturalBlocksTabListsEveryFlowerFormInOrderAndNoOtherTabListsAnything() {
        // Per flower, the expected order is plant, block, hedge, then each topiary in list order;
        // the potted form is not listed. The gnome item and the can come after all flowers.
        List<Item> expected = new ArrayList<>();
        GardenaganzaFlowers.entries().forEach(flower -> {
            expected.add(flower.plant().get().m_5456_());
            expected.add(flower.block().get().m_5456_());
            expected.add(flower.hedge().get().m_5456_());
            flower.topiaries().forEach(topiary -> expected.add(topiary.block().get().m_5456_()));
        });
        expected.add(GardenaganzaGnomes.GARDEN_GNOME_ITEM.get());
        expected.add(GardenaganzaGnomes.WATERING_CAN.get());
        // Every tab the launcher recorded is checked. Only CreativeModeTabs.f_256776_ must equal
        // the expected list, and any other tab must be empty; the tab's text is the failure
        // message.
        HOST.creativeTabs.forEach((tab, entries) -> assertEquals(
                tab == CreativeModeTabs.f_256776_ ? expected : List.of(), entries.stream().map(ItemStack::getItem).toList(), tab.toString()));
    }

    @Test
    void theGnomeGetsItsAttributesAndATypeWithoutAttributesCannotBeCreated() {
        var gnome = GardenaganzaGnomes.GARDEN_GNOME_ENTITY.get().m_20615_(new net.minecraft.server.level.ServerLevel());
        assertEquals(12.0D, gnome.getAttributeValue(Attributes.f_22276_));
        assertEquals(0.2D, gnome.getAttributeValue(Attributes.f_22279_));
        assertEquals(64.0D, gnome.getAttributeValue(Attributes.f_22277_));
        // Health starts equal to the 12.0 attribute, so a new gnome spawns at full health.
        assertEquals(12.0F, gnome.getHealth());
        // Built through the builder and never given attributes.
        EntityType<GardenGnomeEntity> unregistered = EntityType.Builder.m_20704_(GardenGnomeEntity::new,
                net.minecraft.world.entity.MobCategory.CREATURE).m_20712_("test:unregistered");
        // Creating an entity from it throws, which shows that the registered gnome above only
        // works because its attributes were supplied at load.
        assertThrows(IllegalStateException.class, () -> unregistered.m_20615_(new net.minecraft.server.level.ServerLevel()));
    }

    @Test
    void commonSetupTeachesThePotTheFlowersAndFillsTheComposter() {
        var flower = GardenaganzaFlowers.entries().get(0);
        var pot = (net.minecraft.world.level.block.FlowerPotBlock) net.minecraft.world.level.block.Blocks.f_50276_;
        // One filled pot per flower, keyed by the plant's id; the lookup returns a supplier whose
        // value must be the same potted block instance.
        assertEquals(27, pot.fullPots.size());
        assertSame(flower.potted().get(), pot.fullPots.get(flower.plant().getId()).get());
        // The loose plant composts at 0.65, while the block, hedge and topiary forms each fill at
        // 1.0.
        assertEquals(0.65F, ComposterBlock.f_51914_.get(flower.plant().get().m_5456_()));
        assertEquals(1.0F, ComposterBlock.f_51914_.get(flower.block().get().m_5456_()));
        assertEquals(1.0F, ComposterBlock.f_51914_.get(flower.hedge().get().m_5456_()));
        assertEquals(1.0F, ComposterBlock.f_51914_.get(flower.topiaries().get(11).block().get().m_5456_()));
        // 405 is the same as the item-model count in the data run and equals 27 × 15.
        assertEquals(405, ComposterBlock.f_51914_.size());
    }

    @Test
    void theServerConfigIsWrittenWithDefaultsReadBackWhenEditedAndCorrectedWhenOutOfRange() throws Exception {
        // The file sits under the world's serverconfig folder and is written with defaults and
        // comments when the world starts.
        Path file = Host.WORLD.resolve("serverconfig/gardenaganza-server.toml");
        String written = Files.readString(file);
        assertTrue(written.contains("gnomeWanderRadius = 50") && written.contains("gnomeWaterSurveyInterval = 400"), written);
        assertTrue(written.contains("#Maximum horizontal distance an awakened gnome may wander"), written);
        // Each edit is followed by startWorld so the file is read again.
        try {
            // A value inside the allowed range, 8, is taken as written.
            Files.writeString(file, written.replace("gnomeWanderRadius = 50", "gnomeWanderRadius = 8"));
            HOST.startWorld(Host.WORLD);
            assertEquals(8, GardenaganzaConfig.GNOME_WANDER_RADIUS.get());
            // The replace works on the text read at the start, so this write also puts the wander
            // radius back to 50.
            Files.writeString(file, written.replace("gnomeWaterSurveyInterval = 400", "gnomeWaterSurveyInterval = 9999"));
            HOST.startWorld(Host.WORLD);
            // 9999 is out of range, so the value falls back to 400 and the file itself is
            // rewritten with 400.
            assertEquals(400, GardenaganzaConfig.GNOME_WATER_SURVEY_INTERVAL.get());
            assertTrue(Files.readString(file).contains("gnomeWaterSurveyInterval = 400"));
        } finally {
            // Restores the text read at the start and restarts, so the other tests that look for
            // "gnomeWanderRadius = 50" still find it.
            Files.writeString(file, written);
            HOST.startWorld(Host.WORLD);
        }
    }

    @Test
    void clientSetupCutsOutPlantsPotsAndTheStatueAndRegistersBothRenderers() {
        var flower = GardenaganzaFlowers.entries().get(3);
        assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.LAYERS.get(flower.plant().get()));
        assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.LAYERS.get(flower.potted().get()));
        assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.LAYERS.get(GardenaganzaGnomes.GARDEN_GNOME.get()));
        // 55 matches 27 plants, 27 potted forms and the statue, which rules out extra entries
        // beyond that count.
        assertEquals(55, ItemBlockRenderTypes.LAYERS.size());
        assertTrue(HOST.entityRenderers.get(GardenaganzaGnomes.GARDEN_GNOME_ENTITY.get()) instanceof GardenGnomeRenderer);
        assertTrue(HOST.blockEntityRenderers.get(GardenaganzaBlockEntities.TOPIARY_POT.get()) instanceof TopiaryPotRenderer);
    }
}
