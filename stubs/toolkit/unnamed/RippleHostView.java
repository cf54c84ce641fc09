// Stand-in for the UI toolkit's ripple host view.
package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for a view a ripple is drawn in, kept by a ripple container; it draws no ripple here. */
public final class RippleHostView extends View {
    public RippleHostView(Context context) {
        super(context);
    }
}
