// Stand-in for the UI toolkit's row measure policy.
package unnamed;

import java.util.List;
import java.util.Objects;

/** Stand-in for the measure policy of a row: children side by side. */
public final class RowPolicy implements MeasurePolicy {
    public final HorizontalArranger arrangement;
    public final VerticalAlignment alignment;

    public RowPolicy(HorizontalArranger arrangement, VerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public MeasureResult measure(MeasureContext scope, List measurables, long constraints) {
        return RowColumnMeasure.measure(scope, measurables, constraints, true, arrangement, null, alignment, null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowPolicy && ((RowPolicy) other).arrangement.equals(arrangement)
                && ((RowPolicy) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(arrangement, alignment);
    }
}
