// Stand-in for androidx activity's edge-to-edge implementation for API 28.
package unnamed;

import android.view.Window;

/** Stand-in for the edge-to-edge set-up from API 28, which also lays content into short-edge cutouts. */
public class EdgeToEdgeApi28 extends EdgeToEdgeImpl {
    /** 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES. */
    @Override
    public void applyToWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = 1;
    }
}
