// Stand-in for the activity content layout parameters of the UI toolkit's activity integration.
package unnamed;

import android.view.ViewGroup;

/** Stand-in for the layout parameters an activity's composable content view is added with. */
public final class ContentLayout {
    /** -2 is WRAP_CONTENT in both directions. */
    public static final ViewGroup.LayoutParams defaultParams = new ViewGroup.LayoutParams(-2, -2);

    private ContentLayout() {
    }
}
