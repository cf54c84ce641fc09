/*
 * Attaches a saved-state registry to its owner's lifecycle. Attaching is allowed only once, and
 * only while the owner is still INITIALIZED.
 */
package unnamed;

import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.LinkedHashMap;

public final class SavedStateAttacher {
    public final SavedStateRegistryOwner owner;
    public final Runnable registry;
    public boolean allowingSavingState;
    public final Object lock = new Object();
    public final LinkedHashMap<String, StateProvider> providers = new LinkedHashMap<>();
    public boolean restored;
    public Bundle restoredState;
    public boolean attached;

    public SavedStateAttacher(SavedStateRegistryOwner owner, Runnable registry) {
        this.owner = owner;
        this.registry = registry;
        this.allowingSavingState = true;
    }

    public final void attach() {
        LifecycleOwner owner = this.owner;
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            if (!this.attached) {
                // The registry runnable runs before the observer is added, and attached is set
                // last, so a second call reports the already-attached error.
                this.registry.run();
                owner.getLifecycle().addObserver(new LifecycleWatcher(2, this));
                this.attached = true;
                return;
            }
            // Both error paths return without running registry and without adding an observer.
            Logger2.illegalState("SavedStateRegistry was already attached.");
            return;
        }
        Logger2.illegalState("Restarter must be created only during owner's initialization stage");
    }
}
