// Stand-in for the saved-state provider of androidx savedstate's Recreator.
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Stand-in for the provider that saves the names of the classes to create again after the owner
 * is recreated. It registers itself with the registry when it is made.
 */
public final class RecreatorRegistry implements StateProvider {
    public final LinkedHashSet<String> classNames = new LinkedHashSet<>();

    public RecreatorRegistry(ComponentWrapper registry) {
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(classNames));
        return bundle;
    }
}
