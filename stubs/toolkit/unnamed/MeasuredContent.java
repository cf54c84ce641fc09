// Stand-in for the UI toolkit's measure policy of a layout with constraint-aware content.
package unnamed;

import java.util.List;

/** Stand-in for the measure step that sizes the measurables subcomposed under constraints. */
public interface MeasuredContent {
    MeasureResult onMeasure(SubcomposeScope scope, List measurables, long constraints);
}
