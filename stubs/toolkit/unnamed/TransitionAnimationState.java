// Stand-in for the UI toolkit's infinite transition child animation.
package unnamed;

/**
 * Stand-in for one animation of an infinite transition: its current value, the animation it
 * follows, whether it has finished, and the play time it counts from once startOnTheNextFrame
 * asks it to restart.
 */
public final class TransitionAnimationState {
    public final InfiniteTransition transition;
    public final MutableState value;
    public TargetBasedAnimation animation;
    public boolean isFinished;
    public boolean startOnTheNextFrame;
    public long playTimeNanosOffset;

    public TransitionAnimationState(InfiniteTransition transition, Object initialValue, TargetBasedAnimation animation) {
        this.transition = transition;
        this.value = StateFactory.mutableStateOf(initialValue);
        this.animation = animation;
    }
}
