// Stand-in for androidx activity's back-pressed dispatcher (OnBackPressedDispatcher).
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the dispatcher of back presses: the most recently added enabled callback handles a
 * back press; with no enabled callback the fallback runs. The work is done by androidx's
 * dispatcher.
 */
public final class BackDispatcher {
    private final OnBackPressedDispatcher dispatcher;

    public BackDispatcher(Runnable fallback) {
        this.dispatcher = new OnBackPressedDispatcher(fallback);
    }

    /** Adds callback until it is removed. */
    public final void addCallback(OnBackPressedCallback callback) {
        dispatcher.addCallback(callback);
    }

    /** Adds callback while owner is at least STARTED, and removes it when owner is destroyed. */
    public final void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        dispatcher.addCallback(owner, callback);
    }

    public final void onBackPressed() {
        dispatcher.onBackPressed();
    }
}
