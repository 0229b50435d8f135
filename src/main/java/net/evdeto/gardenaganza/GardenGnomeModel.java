/*
 * Points GeckoLib at fixed geometry, texture and animation files, the same for every gnome. After
 * the normal animation pass, it overrides the transform of the right_hand_held bone on each
 * animation update.
 */
package net.evdeto.gardenaganza;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

/** GeckoLib model for the garden gnome; positions the bone that carries the held item. */
public final class GardenGnomeModel extends GeoModel<GardenGnomeEntity> {
    private static final ResourceLocation MODEL = new ResourceLocation(Gardenaganza.MODID, "geo/gnome.geo.json");
    private static final ResourceLocation TEXTURE = new ResourceLocation(Gardenaganza.MODID, "textures/entity/gnome.png");
    private static final ResourceLocation ANIMATIONS = new ResourceLocation(Gardenaganza.MODID, "animations/gnome.animation.json");

    @Override public ResourceLocation getModelResource(GardenGnomeEntity gnome) { return MODEL; }
    @Override public ResourceLocation getTextureResource(GardenGnomeEntity gnome) { return TEXTURE; }
    @Override public ResourceLocation getAnimationResource(GardenGnomeEntity gnome) { return ANIMATIONS; }

    @Override
    public void setCustomAnimations(GardenGnomeEntity gnome, long instanceId, AnimationState<GardenGnomeEntity> animationState) {
        super.setCustomAnimations(gnome, instanceId, animationState);
        // This bone name must match the one GardenGnomeRenderer attaches the held stack to; if the
        // geometry lacks the bone, the adjustment is skipped.
        CoreGeoBone heldItemBone = this.getAnimationProcessor().getBone("right_hand_held");
        if (heldItemBone != null) {
            // Applied after super so these values replace whatever the animation set: shifted 1.5
            // on x, tilted 40 degrees about z (converted to radians), and scaled to 80% on every
            // axis.
            heldItemBone.setPosX(1.5F);
            heldItemBone.setRotZ((float) Math.toRadians(40.0D));
            heldItemBone.setScaleX(0.8F);
            heldItemBone.setScaleY(0.8F);
            heldItemBone.setScaleZ(0.8F);
        }
    }
}
