// Stand-in for the UI toolkit's Animatable.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for a value animated towards a target (animateValueAsState's state): each animation
 * jumps to its target at once.
 */
public final class Animatable {
    /** The value shown now. */
    public final MutableState value;
    /** The target of the latest animation. */
    public final MutableState targetValue;

    public Animatable(Object initialValue) {
        this.value = StateFactory.mutableStateOf(initialValue);
        this.targetValue = StateFactory.mutableStateOf(initialValue);
    }

    public final Object getValue() {
        return value.getValue();
    }

    /** Ends the running animation before a jump; animations here end as they start, so none runs. */
    public final void ensureReady() {
    }

    /** The value a jump lands on: this stand-in keeps no bounds, so value itself. */
    public final Object transform(Object value) {
        return value;
    }

    /** Sets target as both the target and the value; spec (the animation spec) is not used. */
    public static Object animateTo(Animatable animatable, Object target, Object spec, Continuation continuation) {
        animatable.targetValue.setValue(target);
        animatable.value.setValue(target);
        return Unit.INSTANCE;
    }

    /** The state of the target of the latest animation or jump. */
    public final MutableState getState() {
        return targetValue;
    }

    /** Jumps to target: sets it as both the target and the value. */
    public final Object snapTo(Continuation continuation, Object target) {
        targetValue.setValue(target);
        value.setValue(target);
        return Unit.INSTANCE;
    }
}
