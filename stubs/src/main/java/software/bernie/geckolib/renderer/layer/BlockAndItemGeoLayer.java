// Stand-in for GeckoLib 4 (own code): draws the item a subclass picks for a bone, with the display context it picks.
package software.bernie.geckolib.renderer.layer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BlockAndItemGeoLayer<T extends GeoEntity> extends GeoRenderLayer<T> {
    public BlockAndItemGeoLayer(GeoEntityRenderer<?> renderer) {
    }

    protected ItemStack getStackForBone(GeoBone bone, T animatable) {
        return null;
    }

    protected ItemDisplayContext getTransformTypeForStack(GeoBone bone, ItemStack stack, T animatable) {
        return ItemDisplayContext.NONE;
    }

    @Override
    public void renderForBone(T animatable, GeoBone bone, MultiBufferSource buffers) {
        ItemStack stack = getStackForBone(bone, animatable);
        // Appends a text line to buffers.drawn rather than rendering, and unlike GeckoLib's layer
        // never draws a block.
        if (stack != null && !stack.m_41619_()) {
            buffers.drawn.add("item " + stack.getItem() + " " + getTransformTypeForStack(bone, stack, animatable) + " on " + bone.getName());
        }
    }
}
