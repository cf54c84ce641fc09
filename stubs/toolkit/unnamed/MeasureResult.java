// Stand-in for the UI toolkit's measure result.
package unnamed;

import java.util.Map;

/** Stand-in for the result of measuring: the size, alignment lines, and how to place children. */
public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    /** Places the children measured for this result. */
    void place();
}
