/*
 * Client-only subscriber on the mod event bus. During client setup it sets the render layer for
 * each flower's plant and potted block and for the garden gnome block. It also binds
 * GardenGnomeRenderer to the gnome entity type and TopiaryPotRenderer to the topiary pot block
 * entity type.
 */
package net.evdeto.gardenaganza;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = Gardenaganza.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class GardenaganzaClient {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Every call uses the same RenderType.m_110463_() layer; flower blocks, hedges and
        // topiaries are not given one here and keep their default.
        event.enqueueWork(() -> {
            GardenaganzaFlowers.entries().forEach(flower -> {
                ItemBlockRenderTypes.setRenderLayer(flower.plant().get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(flower.potted().get(), RenderType.m_110463_());
            });
            ItemBlockRenderTypes.setRenderLayer(GardenaganzaGnomes.GARDEN_GNOME.get(), RenderType.m_110463_());
        });
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(GardenaganzaGnomes.GARDEN_GNOME_ENTITY.get(), GardenGnomeRenderer::new);
        event.registerBlockEntityRenderer(GardenaganzaBlockEntities.TOPIARY_POT.get(), TopiaryPotRenderer::new);
    }

    private GardenaganzaClient() {
    }
}
