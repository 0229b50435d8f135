// Stand-in for GeckoLib 4 (own code): renders an entity by running its controllers and model, then every layer
// on every bone.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoEntityRenderer<T extends Entity & GeoEntity> extends EntityRenderer<T> {
    private final GeoModel<T> model;
    private final List<GeoRenderLayer<T>> layers = new ArrayList<>();

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public GeoModel<T> getGeoModel() { return model; }

    public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> layer) {
        layers.add(layer);
        return this;
    }

    @SuppressWarnings("unchecked")
    public void render(T entity, MultiBufferSource buffers) {
        model.getAnimationProcessor().setActiveModel(model.getModelResource(entity));
        // Moving means m_20185_ or m_20189_ differs from xo or zo; GeckoLib instead tests limb
        // swing against a motion threshold.
        boolean moving = entity.m_20185_() != entity.xo || entity.m_20189_() != entity.zo;
        AnimationState<T> state = null;
        for (AnimationController<?> controller : entity.getAnimatableInstanceCache().getManagerForId(entity.getId())
                .getAnimationControllers().values()) {
            state = ((AnimationController<T>) controller).process(moving);
        }
        // Gets the last controller's state, null if none; GeckoLib builds and passes its own
        // state.
        model.setCustomAnimations(entity, entity.getId(), state);
        for (GeoBone bone : model.getAnimationProcessor().getRegisteredBones()) {
            layers.forEach(layer -> layer.renderForBone(entity, bone, buffers));
        }
    }
}
