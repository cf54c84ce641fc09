// Stand-in for androidx activity's edge-to-edge implementation for API 29.
package unnamed;

import android.view.View;
import android.view.Window;
import androidx.core.view.WindowCompat;

/**
 * Stand-in for the edge-to-edge set-up from API 29. A style that follows the system's night mode
 * leaves both bars transparent, and the system keeps the navigation bar readable over the content.
 */
public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // 0 is a fully transparent colour.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        setLightBars(window, view, statusBarIsDark, navigationBarIsDark);
    }
}
