// Stand-in for the UI toolkit's subcompose measure scope.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the scope of a layout that composes its children while measuring: subcompose
 * composes content under slotId and gives back the measurables it emitted.
 */
public interface SubcomposeScope extends MeasureContext {
    List subcompose(Function2 content, Object slotId);
}
