// Stand-in for androidx savedstate's recreated component (SavedStateRegistry.AutoRecreated).
package unnamed;

import androidx.savedstate.SavedStateRegistryOwner;

/** Stand-in for a component that is created again, by its no-argument constructor, after its owner is recreated. */
public interface AutoRecreated {
    void onRecreated(SavedStateRegistryOwner owner);
}
