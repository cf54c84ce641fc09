// Stand-in for the UI toolkit's infinitely repeatable animation spec.
package unnamed;

import java.util.Objects;

/** Stand-in for an animation spec that repeats animation forever in repeatMode. */
public final class RepeatableSpec {
    public final DurationSpec animation;
    public final RepeatMode repeatMode;

    public RepeatableSpec(DurationSpec animation, RepeatMode repeatMode) {
        this.animation = animation;
        this.repeatMode = repeatMode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RepeatableSpec && Objects.equals(((RepeatableSpec) other).animation, animation)
                && ((RepeatableSpec) other).repeatMode == repeatMode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(animation, repeatMode);
    }
}
