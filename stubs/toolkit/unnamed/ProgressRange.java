// Stand-in for the UI toolkit's progress bar range semantics value.
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

/** Stand-in for how far a progress indicator is: current within range. */
public final class ProgressRange {
    public final float current;
    public final ClosedFloatingPointRange range;

    public ProgressRange(float current, ClosedFloatingPointRange range) {
        this.current = current;
        this.range = range;
    }
}
