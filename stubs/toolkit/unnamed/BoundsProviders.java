// Stand-in for the window library's per-API-level bounds computers.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Stand-in for the window bounds computers below API 30: each reads the activity's window. */
public class BoundsProviders {
    public static final BoundsProviders api29 = new BoundsProviders();
    public static final BoundsProviders api28 = api29;
    public static final BoundsProviders legacy = api29;

    BoundsProviders() {
    }

    public Rect computeBounds(Activity activity) {
        final Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect;
    }
}
