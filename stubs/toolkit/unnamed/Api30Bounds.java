// Stand-in for the window library's API 30 bounds computer.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Stand-in for the API 30 bounds computer: the current window metrics of the activity. */
public final class Api30Bounds extends BoundsProviders {
    public static final Api30Bounds INSTANCE = new Api30Bounds();

    private Api30Bounds() {
    }

    @Override
    public Rect computeBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
