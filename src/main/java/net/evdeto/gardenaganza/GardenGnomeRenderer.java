/*
 * Draws gnomes with GardenGnomeModel and adds a layer that attaches the stack from m_21205_ to the
 * right_hand_held bone. That stack is drawn with the third-person right-hand transform.
 */
package net.evdeto.gardenaganza;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.BlockAndItemGeoLayer;

/** Renders the garden gnome with its main-hand item on the held-item bone. */
public final class GardenGnomeRenderer extends GeoEntityRenderer<GardenGnomeEntity> {
    public GardenGnomeRenderer(EntityRendererProvider.Context context) {
        super(context, new GardenGnomeModel());
        this.f_114477_ = 0.24F;
        addRenderLayer(new BlockAndItemGeoLayer<GardenGnomeEntity>(this) {
            @Override
            protected ItemStack getStackForBone(GeoBone bone, GardenGnomeEntity gnome) {
                // Every other bone gets the empty stack, so only this one named bone draws an
                // item; the name must match the bone positioned in GardenGnomeModel.
                return "right_hand_held".equals(bone.getName())
                        ? gnome.m_21205_()
                        : ItemStack.f_41583_;
            }

            @Override
            protected ItemDisplayContext getTransformTypeForStack(GeoBone bone, ItemStack stack,
                    GardenGnomeEntity gnome) {
                // The same display context is used for any stack placed on that bone.
                return ItemDisplayContext.THIRD_PERSON_RIGHT_HAND;
            }
        });
    }

}
