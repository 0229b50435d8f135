// Stand-in for GeckoLib 4 (own code): a bone of a geo model, with its position, rotation and scale.
package software.bernie.geckolib.cache.object;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public final class GeoBone implements CoreGeoBone {
    private final String name;
    public float posX;
    public float rotZ;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float scaleZ = 1.0F;

    public GeoBone(String name) {
        this.name = name;
    }

    @Override public String getName() { return name; }
    @Override public void setPosX(float value) { posX = value; }
    @Override public void setRotZ(float value) { rotZ = value; }
    @Override public void setScaleX(float value) { scaleX = value; }
    @Override public void setScaleY(float value) { scaleY = value; }
    @Override public void setScaleZ(float value) { scaleZ = value; }
}
