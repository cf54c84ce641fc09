/*
 * Ties a saved-state provider, registered under a key, to a lifecycle. attach adds this object as
 * an observer and registers the holder's provider with the component. ON_DESTROY clears the
 * attached flag and removes the observer, and close does nothing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverRegistration implements LifecycleEventObserver, AutoCloseable {

    /**
     * Blocks a second attach; it is reset only on ON_DESTROY, after which attach may be called
     * again.
     */
    public boolean attached;

    public final String key;

    public final SavedStateStore holder;

    public LifecycleObserverRegistration(String str, SavedStateStore savedStateStore) {
        this.key = str;
        this.holder = savedStateStore;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.attached = false;
            source.getLifecycle().removeObserver(this);
        }
    }

    public final void attach(ComponentWrapper componentWrapper, Lifecycle lifecycleTracker) {
        // getClass() rejects null arguments with NullPointerException before any state changes.
        componentWrapper.getClass();
        lifecycleTracker.getClass();
        if (this.attached) {
            Logger2.illegalState("Already attached to lifecycleOwner");
            return;
        }
        this.attached = true;
        lifecycleTracker.addObserver(this);
        StateProvider provider = (StateProvider) this.holder.registry.provider;
        componentWrapper.registerProvider(this.key, provider);
    }
}
