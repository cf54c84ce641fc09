/*
 * Holds the value, velocity and frame timing of one animation. The value lives in a mutable state
 * holder, so reads go through that holder. The velocity is kept as an AnimationVector and is
 * converted back to the value type only when getVelocity reads it.
 */
package unnamed;

public final class AnimationState implements ValueState {
    public final ConstrainBlock converter;
    public final MutableState valueHolder;
    public boolean isRunning;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public AnimationVector velocityVector;

    public AnimationState(ConstrainBlock constrainBlock, Object initialValue, AnimationVector initialVelocity, int defaults) {
        // Bit 4 of defaults discards the given velocity. Both times start at Long.MIN_VALUE, and
        // the state starts not running.
        this(constrainBlock, initialValue, (defaults & 4) != 0 ? null : initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public AnimationState(ConstrainBlock constrainBlock, Object initialValue, AnimationVector initialVelocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.converter = constrainBlock;
        this.valueHolder = StateFactory.mutableStateOf(initialValue);
        AnimationVector velocity;
        if (initialVelocity != null) {
            velocity = Effects.copy(initialVelocity);
        } else {
            // With no velocity given, the vector is built from the initial value so it has the
            // same shape as the value, and is then reset.
            velocity = (AnimationVector) constrainBlock.convertToVector.invoke(initialValue);
            velocity.reset();
        }
        this.velocityVector = velocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    public final Object getVelocity() {
        return this.converter.convertFromVector.invoke(this.velocityVector);
    }

    @Override // unnamed.MutableUiState
    public final Object getValue() {
        return this.valueHolder.getValue();
    }

    @Override
    public final String toString() {
        return "AnimationState(value=" + this.valueHolder.getValue() + ", velocity=" + getVelocity() + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ")";
    }
}
