// Stand-in for the API 35 window insets controller of androidx core.
package unnamed;

import android.view.Window;

/**
 * Stand-in for the window bars controller used from API 35. It controls the bars through the
 * window's insets controller exactly as the API 30 controller does.
 */
public final class WindowBarsControllerApi35 extends WindowBarsController {
    public WindowBarsControllerApi35(Window window, DecorViewWrapper helper, int type) {
        super(window, helper, type);
    }
}
