// Stand-in for the UI toolkit's text inclusion strategy.
package unnamed;

import android.graphics.RectF;

/** Stand-in for the test whether a text segment's bounds count as inside an area. */
public interface RectInclusionTest {
    boolean isInside(RectF segmentBounds, RectF area);
}
