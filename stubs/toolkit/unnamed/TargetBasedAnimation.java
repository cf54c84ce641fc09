// Stand-in for the UI toolkit's target-based animation.
package unnamed;

/**
 * Stand-in for an animation from one value to a target: here it is at its target at every play
 * time, and always finished.
 */
public final class TargetBasedAnimation {
    public final Object targetValue;

    public TargetBasedAnimation(Object targetValue) {
        this.targetValue = targetValue;
    }

    public final Object getValueFromNanos(long playTimeNanos) {
        return this.targetValue;
    }

    public final boolean isFinishedFromNanos(long playTimeNanos) {
        return true;
    }
}
