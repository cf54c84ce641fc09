/*
 * Linked entry holding one float stamped with a timestamp. attach overwrites this entry's value
 * with another entry's value, and createNode copies the current value into a new entry under a
 * given timestamp.
 */
package unnamed;

public final class FloatAnimationState extends LinkedEntry {

    public float value;

    public FloatAnimationState(float value, long timestamp) {
        super(timestamp);
        this.value = value;
    }

    @Override
    public final void attach(LinkedEntry other) {
        // The argument must be a FloatAnimationState, otherwise the cast throws
        // ClassCastException; only the value is copied and the timestamp is kept.
        this.value = ((FloatAnimationState) other).value;
    }

    @Override
    public final LinkedEntry createNode(long timestamp) {
        return new FloatAnimationState(this.value, timestamp);
    }
}
