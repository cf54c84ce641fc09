// Stand-in for a merged holder of UI toolkit helpers, under the name its callers use.
package unnamed;

import android.view.View;
import android.view.ViewParent;

/** Stand-in for toolkit helpers called under this holder's name. */
public final class ReadStateHolder {
    private ReadStateHolder() {
    }

    public static ViewParent parentOf(View view) {
        return SaveableKit.parentOf(view);
    }
}
