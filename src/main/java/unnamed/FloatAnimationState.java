package unnamed;

/**
 * Holds one float value stamped with a timestamp.
 */
public final class FloatAnimationState extends f23 {

    public float value;

    public FloatAnimationState(float value, long timestamp) {
        super(timestamp);
        this.value = value;
    }

    /**
     * Throws ClassCastException if other is not a FloatAnimationState.
     */
    @Override
    public final void a(f23 other) {
        this.value = ((FloatAnimationState) other).value;
    }

    /**
     * Copies the value under a new timestamp.
     */
    @Override
    public final f23 b(long timestamp) {
        return new FloatAnimationState(this.value, timestamp);
    }
}
