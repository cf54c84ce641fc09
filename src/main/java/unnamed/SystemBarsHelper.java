/*
 * Static wrappers that pass values to WindowInsets.Builder and WindowInsetsController.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class SystemBarsHelper {
    public static void setBuilderInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    public static void setBarsBehavior(WindowInsetsController controller) {
        // Sets the system bars behavior to 2 on the given controller.
        controller.setSystemBarsBehavior(2);
    }

    public static void clearAppearance(WindowInsetsController controller, int flags) {
        // Passing 0 as the appearance with flags as the mask turns off every appearance bit in
        // flags and leaves the rest unchanged.
        controller.setSystemBarsAppearance(0, flags);
    }

    public static void setLightNavigationBars(WindowInsetsController controller, int appearance) {
        // The mask limits the change to the light navigation bar bit. Passing that constant as
        // appearance turns it on, and 0 turns it off.
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setLightStatusBars(WindowInsetsController controller, int appearance) {
        // Works the same way as the navigation version, but only for the light status bar bit.
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
