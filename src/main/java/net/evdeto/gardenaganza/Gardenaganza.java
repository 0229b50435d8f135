/*
 * The mod constructor wires everything onto the mod event bus. It first invokes
 * GardenaganzaFlowers.entries(), then attaches the deferred block, item, block entity and entity
 * registers, registers the server config and adds four listeners. creativeTab fills one creative
 * tab, and attributes supplies the gnome's attribute set. setup, queued with enqueueWork, makes
 * each flower pottable and adds compost chances for it.
 */
package net.evdeto.gardenaganza;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** Mod entry point: registers the flowers, gnomes, config and setup hooks of Gardenaganza. */
@Mod(Gardenaganza.MODID)
public final class Gardenaganza {
    public static final String MODID = "gardenaganza";
    /**
     * Stored in the ComposterBlock map for plant items; the block, hedge and topiary forms use the
     * 1.0 value below.
     */
    private static final float FLOWER_COMPOST_CHANCE = 0.65F;
    private static final float FLOWER_BLOCK_COMPOST_CHANCE = 1.0F;

    public Gardenaganza() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // The return value is unused, so this call is made only for its effect on
        // GardenaganzaFlowers before any register is bound to the bus.
        GardenaganzaFlowers.entries();
        GardenaganzaFlowers.BLOCKS.register(bus);
        GardenaganzaFlowers.ITEMS.register(bus);
        // The topiary pot type lists every topiary block, so it depends on the flower entries that
        // were set up before it.
        GardenaganzaBlockEntities.TYPES.register(bus);
        GardenaganzaGnomes.BLOCKS.register(bus);
        GardenaganzaGnomes.ITEMS.register(bus);
        GardenaganzaGnomes.ENTITIES.register(bus);
        // Registered as SERVER type, which is where the gnome wander radius and survey interval
        // are read from.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, GardenaganzaConfig.SERVER);
        bus.addListener(this::attributes);
        bus.addListener(GardenaganzaDataGenerators::gatherData);
        bus.addListener(this::creativeTab);
        bus.addListener(this::setup);
    }

    private void creativeTab(BuildCreativeModeTabContentsEvent event) {
        // Only CreativeModeTabs.f_256776_ receives items: per flower the plant, block, hedge and
        // topiaries in that order, then the gnome item and watering can at the end.
        if (event.getTabKey() == CreativeModeTabs.f_256776_) {
            GardenaganzaFlowers.entries().forEach(flower -> {
                event.m_246326_(flower.plant().get());
                event.m_246326_(flower.block().get());
                event.m_246326_(flower.hedge().get());
                flower.topiaries().forEach(topiary -> event.m_246326_(topiary.block().get()));
            });
            event.m_246326_(GardenaganzaGnomes.GARDEN_GNOME_ITEM.get());
            event.m_246326_(GardenaganzaGnomes.WATERING_CAN.get());
        }
    }

    private void attributes(EntityAttributeCreationEvent event) {
        // Supplies attributes for the entity type that GardenGnomeBlock spawns, built from
        // GardenGnomeEntity.createAttributes().
        event.put(GardenaganzaGnomes.GARDEN_GNOME_ENTITY.get(), GardenGnomeEntity.createAttributes().m_22265_());
    }

    private void setup(FMLCommonSetupEvent event) {
        // The pot and composter edits change shared game state, so they run inside enqueueWork
        // rather than directly in the event handler.
        event.enqueueWork(() -> {
            // addPlant maps each plant's registry id to its potted block on the pot block
            // f_50276_.
            FlowerPotBlock pot = (FlowerPotBlock) Blocks.f_50276_;
            GardenaganzaFlowers.entries().forEach(flower -> pot.addPlant(flower.plant().getId(), flower.potted()));
            GardenaganzaFlowers.entries().forEach(flower -> {
                // A later put for the same item replaces the earlier value, so an item shared
                // between flowers keeps the last chance written.
                ComposterBlock.f_51914_.put(flower.plant().get().m_5456_(), FLOWER_COMPOST_CHANCE);
                ComposterBlock.f_51914_.put(flower.block().get().m_5456_(), FLOWER_BLOCK_COMPOST_CHANCE);
                ComposterBlock.f_51914_.put(flower.hedge().get().m_5456_(), FLOWER_BLOCK_COMPOST_CHANCE);
                flower.topiaries().forEach(topiary -> ComposterBlock.f_51914_.put(
                        topiary.block().get().m_5456_(), FLOWER_BLOCK_COMPOST_CHANCE));
            });
        });
    }
}
