// Stand-in for the UI toolkit's tween animation spec.
package unnamed;

import java.util.Objects;

/** Stand-in for a tween: durationMillis long after delayMillis, eased by easing. */
public final class TweenSpec implements DurationSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final EasingFn easing;

    public TweenSpec(int durationMillis, int delayMillis, EasingFn easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TweenSpec && ((TweenSpec) other).durationMillis == durationMillis
                && ((TweenSpec) other).delayMillis == delayMillis && Objects.equals(((TweenSpec) other).easing, easing);
    }

    @Override
    public int hashCode() {
        return Objects.hash(durationMillis, delayMillis, easing);
    }
}
