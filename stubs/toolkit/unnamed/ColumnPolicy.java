// Stand-in for the UI toolkit's column measure policy.
package unnamed;

import java.util.List;
import java.util.Objects;

/** Stand-in for the measure policy of a column: children one under another. */
public final class ColumnPolicy implements MeasurePolicy {
    public final Arranger arrangement;
    public final HorizontalAlignment alignment;

    public ColumnPolicy(Arranger arrangement, HorizontalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public MeasureResult measure(MeasureContext scope, List measurables, long constraints) {
        return RowColumnMeasure.measure(scope, measurables, constraints, false, null, arrangement, null, alignment);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnPolicy && ((ColumnPolicy) other).arrangement.equals(arrangement)
                && ((ColumnPolicy) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(arrangement, alignment);
    }
}
