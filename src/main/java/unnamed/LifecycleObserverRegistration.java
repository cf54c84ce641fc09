package unnamed;

public final class LifecycleObserverRegistration implements LifecycleListener, AutoCloseable {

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
    public final void onStateChanged(LifecycleHost source, LifecycleEvent event) {
        // On destroy, attached is cleared and the listener removed, so attach can run again
        // afterwards.
        if (event == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            source.lifecycle().removeListener(this);
        }
    }

    public final void attach(ComponentWrapper componentWrapper, LifecycleTracker lifecycleTracker) {
        componentWrapper.getClass();
        lifecycleTracker.getClass();
        // A second attach while attached is reported and returns without registering twice.
        if (this.attached) {
            Logger2.illegalState("Already attached to lifecycleOwner");
            return;
        }
        this.attached = true;
        lifecycleTracker.addListener(this);
        StateProvider provider = (StateProvider) this.holder.registry.provider;
        // Publishes the holder's provider under key.
        componentWrapper.registerProvider(this.key, provider);
    }
}
