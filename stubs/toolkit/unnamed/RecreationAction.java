// Stand-in for androidx core's ActivityRecreator posted actions.
package unnamed;

import android.app.Application;

/**
 * Stand-in for the two actions ActivityRecreator posts to the main thread: kind 1 hands the
 * recreating token to the callbacks (first) before the relaunch, kind 2 unregisters the
 * callbacks (second) from the application (first) afterwards. unused is only part of the
 * constructor's shape.
 */
public final class RecreationAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RecreationAction(int kind, Object first, Object second, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ((RecreationCallbacks) first).currentlyRecreatingToken = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((RecreationCallbacks) second);
        }
    }
}
