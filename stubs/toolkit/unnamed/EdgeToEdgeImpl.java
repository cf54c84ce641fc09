// Stand-in for androidx activity's edge-to-edge implementation below API 28.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import androidx.core.view.WindowCompat;

/**
 * Stand-in for the edge-to-edge set-up of a window: content is laid out under the system bars,
 * the bars get the scrim of their style, and their icons are dark on a light bar. The subclasses
 * for later SDK levels change the display cutout mode and the bar colours.
 */
public class EdgeToEdgeImpl {
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
        setLightBars(window, view, statusBarIsDark, navigationBarIsDark);
    }

    /** Below API 28 the display cutout mode stays as it is. */
    public void applyToWindow(Window window) {
    }

    /** Light bars, with dark icons, where the bar is not dark. */
    static void setLightBars(Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        DecorViewWrapper keyboard = new DecorViewWrapper(view);
        WindowBarsController controller;
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new WindowBarsControllerApi35(window, keyboard, 1);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new WindowBarsController(window, keyboard, 1);
        } else {
            controller = new WindowBarsController(window, keyboard, 0);
        }
        controller.setLightStatusBar(!statusBarIsDark);
        controller.setLightNavigationBar(!navigationBarIsDark);
    }
}
