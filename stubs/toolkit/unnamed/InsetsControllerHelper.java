// Stand-in for the API 30 helpers of androidx core's window insets controller.
package unnamed;

import android.view.WindowInsetsController;

/** Stand-in for the window insets controller calls the window bars controller makes from API 30. */
public final class InsetsControllerHelper {
    private InsetsControllerHelper() {
    }

    /** Clears the appearance bits of mask, keeping the others. */
    public static void clearAppearance(WindowInsetsController controller, int mask) {
        controller.setSystemBarsAppearance(0, mask);
    }

    /** Bars hidden by the controller come back for a while on a swipe from the edge. */
    public static void setTransientBarsBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
