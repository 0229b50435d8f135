/*
 * Declares deferred registers for blocks, items and entity types under the "gardenaganza"
 * namespace, and queues a garden gnome block, its block item, a watering can item and a garden
 * gnome entity type on them. Each entry is a supplier that runs only when its registry fires, and
 * the RegistryObject fields give access to the built objects afterwards. The gnome item's supplier
 * reads the gnome block, so it relies on blocks being registered before items.
 */
package net.evdeto.gardenaganza;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class GardenaganzaGnomes {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "gardenaganza");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "gardenaganza");
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "gardenaganza");

    /**
     * The same "garden_gnome" path is also used for the item and the entity type, which is allowed
     * because each lives in a different registry.
     */
    public static final RegistryObject<GardenGnomeBlock> GARDEN_GNOME = BLOCKS.register("garden_gnome",
            () -> new GardenGnomeBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283913_)
                    .m_60978_(0.6f)
                    .m_60918_(SoundType.f_56742_)
                    .m_60955_()));

    public static final RegistryObject<Item> GARDEN_GNOME_ITEM = ITEMS.register("garden_gnome",
            () -> new BlockItem(GARDEN_GNOME.get(), new Item.Properties()));

    public static final RegistryObject<Item> WATERING_CAN = ITEMS.register("watering_can",
            () -> new Item(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<EntityType<GardenGnomeEntity>> GARDEN_GNOME_ENTITY = ENTITIES.register("garden_gnome",
            () -> EntityType.Builder.m_20704_(GardenGnomeEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.55f, 1.0f)
                    .m_20702_(8)
                    .m_20712_("gardenaganza:garden_gnome"));

    /**
     * Private constructor, because the class only holds static registration fields.
     */
    private GardenaganzaGnomes() {}
}
