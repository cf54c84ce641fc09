// Stand-in for androidx activity's edge-to-edge implementation for API 30.
package unnamed;

import android.view.Window;

/** Stand-in for the edge-to-edge set-up from API 30, which lays content into every cutout. */
public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
    /** 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS. */
    @Override
    public void applyToWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
