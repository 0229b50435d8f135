/*
 * Holds the deferred register for block entity types and one type, topiary_pot, whose valid blocks
 * are every topiary block of every flower. The block list is computed inside the supplier, so it
 * is built only when the register fires, and every topiary RegistryObject must be populated by
 * then.
 */
package net.evdeto.gardenaganza;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class GardenaganzaBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> TYPES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, Gardenaganza.MODID);
    public static final RegistryObject<BlockEntityType<TopiaryPotBlockEntity>> TOPIARY_POT =
            TYPES.register("topiary_pot", () -> BlockEntityType.Builder.m_155273_(TopiaryPotBlockEntity::new,
                    GardenaganzaFlowers.entries().stream()
                            .flatMap(flower -> flower.topiaries().stream())
                            .map(topiary -> topiary.block().get())
                            .toArray(Block[]::new)).m_58966_(null));

    private GardenaganzaBlockEntities() {}
}
