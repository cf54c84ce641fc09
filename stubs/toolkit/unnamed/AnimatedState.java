// Stand-in for the animation toolkit's transition animation state.
package unnamed;

/**
 * Stand-in for the animation of one value of a transition. Animations jump to their targets: each
 * update sets the held value to the target at once.
 */
public final class AnimatedState {
    public final MutableState valueState;

    public AnimatedState(Object initialValue) {
        this.valueState = StateFactory.mutableStateOf(initialValue);
    }

    /** Animates from initialValue to targetValue with spec. */
    public final void animateFrom(Object initialValue, Object targetValue, TransitionSpec spec) {
        valueState.setValue(targetValue);
    }

    /** Animates from the current value to targetValue with spec. */
    public final void animateTo(Object targetValue, TransitionSpec spec) {
        valueState.setValue(targetValue);
    }
}
