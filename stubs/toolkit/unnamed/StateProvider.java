// Stand-in for androidx savedstate's saved-state provider (SavedStateRegistry.SavedStateProvider).
package unnamed;

import android.os.Bundle;

/** Stand-in for a component that gives its state to a saved-state registry when the owner saves. */
public interface StateProvider {
    Bundle saveState();
}
