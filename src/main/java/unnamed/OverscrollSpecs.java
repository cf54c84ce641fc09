/*
 * Decides how an overscroll value moves to its target based on the interactions in progress. When
 * a tween spec applies, it animates there with that spec; otherwise it snaps instantly.
 * animateOverscroll returns COROUTINE_SUSPENDED if the Animatable call suspends, and Unit once it
 * finishes without suspending.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public abstract class OverscrollSpecs {
    public static final TweenSpec PRIMARY;
    public static final TweenSpec SECONDARY;
    public static final TweenSpec TERTIARY;

    static {
        // Both SECONDARY and TERTIARY use this cubic easing, while PRIMARY uses Easings.DEFAULT.
        // SECONDARY's first argument is 150, and the other two use 120.
        CubicBezier easing = new CubicBezier(0.4f, 0f, 0.6f, 1f);
        PRIMARY = new TweenSpec(120, 0, Easings.DEFAULT);
        SECONDARY = new TweenSpec(150, 0, easing);
        TERTIARY = new TweenSpec(120, 0, easing);
    }

    public static final Object animateOverscroll(Animatable animatable, float value,
                                                  Interaction primaryEdge,
                                                  Interaction secondaryEdge,
                                                  SuspendLambdaBase continuation) {
        TweenSpec spec;
        // secondaryEdge takes precedence: any press, drag, hover or focus there gives PRIMARY, and
        // any other kind snaps, whatever primaryEdge is.
        if (secondaryEdge != null) {
            if (secondaryEdge instanceof PressInteraction
                    || secondaryEdge instanceof DragInteraction
                    || secondaryEdge instanceof HoverInteraction
                    || secondaryEdge instanceof FocusInteraction) {
                spec = PRIMARY;
            } else {
                spec = null;
            }
        } else if (primaryEdge == null) {
            spec = null;
        } else if (primaryEdge instanceof PressInteraction || primaryEdge instanceof DragInteraction) {
            spec = SECONDARY;
        } else if (primaryEdge instanceof HoverInteraction) {
            spec = TERTIARY;
        } else if (primaryEdge instanceof FocusInteraction) {
            spec = SECONDARY;
        } else {
            spec = null;
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result;
        if (spec != null) {
            result = Animatable.animateTo(animatable, new DpValue(value), spec, continuation);
            if (result == suspended) {
                return result;
            }
        } else {
            result = animatable.snapTo(continuation, new DpValue(value));
            if (result == suspended) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
