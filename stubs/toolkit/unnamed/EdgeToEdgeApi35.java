// Stand-in for androidx activity's edge-to-edge implementation for API 35.
package unnamed;

import android.view.View;
import android.view.Window;
import androidx.core.view.WindowCompat;

/**
 * Stand-in for the edge-to-edge set-up from API 35, where the system draws no bar colours; only
 * the contrast and the icon colours are set.
 */
public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        setLightBars(window, view, statusBarIsDark, navigationBarIsDark);
    }
}
