// Stand-in for the UI toolkit's measure scope.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the measure scope a measure policy or layout modifier measures in: layout makes its
 * result, a size and the block that places the children (invoked with a NodeDrawer).
 */
public interface MeasureContext extends IntrinsicScope {
    MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock);
}
