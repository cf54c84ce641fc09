package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateAttacher {
    public final SavedStateHost owner;
    public final Callback registry;
    public boolean allowRestore;
    public final s13 providers = new s13(4);
    public final LinkedHashMap components = new LinkedHashMap();
    public boolean restoredState;
    public Bundle consumed;
    public boolean attached;

    public SavedStateAttacher(SavedStateHost owner, Callback registry) {
        this.owner = owner;
        this.registry = registry;
        this.allowRestore = true;
    }

    /**
     * Attaching is allowed only while the owner is INITIALIZED, and only once. The registry runs
     * before the lifecycle observer is added. Violations are reported through
     * Logger2.illegalState.
     */
    public final void attach() {
        LifecycleHost owner = this.owner;
        if (owner.lifecycle().currentState == LifecycleStage.INITIALIZED) {
            if (!this.attached) {
                this.registry.run();
                owner.lifecycle().addObserver(new LifecycleWatcher(2, this));
                this.attached = true;
                return;
            }
            Logger2.illegalState("SavedStateRegistry was already attached.");
            return;
        }
        Logger2.illegalState("Restarter must be created only during owner's initialization stage");
    }
}
