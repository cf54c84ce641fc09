// Stand-in for the UI toolkit's measure policy.
package unnamed;

import java.util.List;

/**
 * Stand-in for a measure policy: measures a layout node's children (DensityConverter measurables,
 * in order) within constraints and decides the node's size and where the children go.
 */
public interface MeasurePolicy {
    MeasureResult measure(MeasureContext scope, List measurables, long constraints);
}
