// Stand-in for a merged holder of UI toolkit and androidx helpers, under the name its callers use.
package unnamed;

import android.view.View;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/** Stand-in for toolkit and androidx helpers called under this holder's name. */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    /** The saved-state registry owner set on view or the nearest of its parents, or null. */
    public static SavedStateRegistryOwner findViewTreeSavedStateRegistryOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
