// Stand-in for GeckoLib 4 (own code): runs its handler each time the animatable is rendered and keeps the
// animation the handler set.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.object.PlayState;

public final class AnimationController<T extends GeoEntity> {
    private final String name;
    private final AnimationStateHandler<T> handler;
    RawAnimation currentAnimation;

    /**
     * The transitionTickTime argument is ignored, while GeckoLib uses it to blend between
     * animations.
     */
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) {
        this.name = name;
        this.handler = handler;
    }

    public String getName() { return name; }
    public RawAnimation getCurrentRawAnimation() { return currentAnimation; }

    public AnimationState<T> process(boolean moving) {
        AnimationState<T> state = new AnimationState<>(this, moving);
        handler.handle(state);
        return state;
    }

    public interface AnimationStateHandler<A extends GeoEntity> {
        PlayState handle(AnimationState<A> state);
    }
}
