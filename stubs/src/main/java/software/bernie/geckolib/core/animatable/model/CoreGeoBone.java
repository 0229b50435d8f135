// Stand-in for GeckoLib 4 (own code): a bone's name and transform.
package software.bernie.geckolib.core.animatable.model;

public interface CoreGeoBone {
    String getName();

    void setPosX(float value);

    void setRotZ(float value);

    void setScaleX(float value);

    void setScaleY(float value);

    void setScaleZ(float value);
}
