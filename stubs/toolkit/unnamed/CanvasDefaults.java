// Stand-in for the UI toolkit's shared empty canvas.
package unnamed;

import android.graphics.Canvas;

/** Stand-in for the one canvas with no bitmap that drawing code reads before it draws into its own. */
public final class CanvasDefaults {
    public static final Canvas canvas = new Canvas();

    private CanvasDefaults() {
    }
}
