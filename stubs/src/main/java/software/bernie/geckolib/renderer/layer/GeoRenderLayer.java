// Stand-in for GeckoLib 4 (own code): a layer drawn on each bone after the model.
package software.bernie.geckolib.renderer.layer;

import net.minecraft.client.renderer.MultiBufferSource;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.cache.object.GeoBone;

public abstract class GeoRenderLayer<T extends GeoEntity> {
    public abstract void renderForBone(T animatable, GeoBone bone, MultiBufferSource buffers);
}
