package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public abstract class OverscrollSpecs {
    public static final TweenConfig PRIMARY;
    public static final TweenConfig SECONDARY;
    public static final TweenConfig TERTIARY;

    static {
        // Easing shared by SECONDARY and TERTIARY. PRIMARY uses the default easing.
        CubicBezier easing = new CubicBezier(0.4f, 0f, 0.6f, 1f);
        PRIMARY = new TweenConfig(120, EasingDefaults.DEFAULT, 2);
        SECONDARY = new TweenConfig(150, easing, 2);
        TERTIARY = new TweenConfig(120, easing, 2);
    }

    public static final Object animateOverscroll(Animatable animatable, float value,
                                                  OverscrollEdge primaryEdge,
                                                  OverscrollEdge secondaryEdge,
                                                  SuspendLambdaBase continuation) {
        TweenConfig spec;
        // A non-null secondaryEdge decides alone. Its four known edge types animate with PRIMARY,
        // and any other type snaps.
        if (secondaryEdge != null) {
            if (secondaryEdge instanceof PressEdge
                    || secondaryEdge instanceof DragEdge
                    || secondaryEdge instanceof HoverEdge
                    || secondaryEdge instanceof FocusEdge) {
                spec = PRIMARY;
            } else {
                spec = null;
            }
        } else if (primaryEdge == null) {
            spec = null;
        } else if (primaryEdge instanceof PressEdge || primaryEdge instanceof DragEdge) {
            spec = SECONDARY;
        } else if (primaryEdge instanceof HoverEdge) {
            // Hover uses the same easing as press and drag, but with a duration argument of 120
            // instead of 150.
            spec = TERTIARY;
        } else if (primaryEdge instanceof FocusEdge) {
            spec = SECONDARY;
        } else {
            spec = null;
        }
        // COROUTINE_SUSPENDED is passed straight back so the caller suspends. A finished call
        // returns Unit.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result;
        if (spec != null) {
            result = Animatable.animateTo(animatable, new FloatFormat(value), spec, continuation);
            if (result == suspended) {
                return result;
            }
        } else {
            result = animatable.snapTo(continuation, new FloatFormat(value));
            if (result == suspended) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
