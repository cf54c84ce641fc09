// Stand-in for a lifecycle observer of androidx savedstate's registry.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the observer a saved-state registry adds to its owner's lifecycle when attached:
 * saving state is allowed from ON_START until ON_STOP. kind is the observer's number; the app makes
 * kind 2 only, with a SavedStateAttacher as target.
 */
public final class LifecycleWatcher implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        SavedStateAttacher registry = (SavedStateAttacher) target;
        if (event == Lifecycle.Event.ON_START) {
            registry.allowingSavingState = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.allowingSavingState = false;
        }
    }
}
