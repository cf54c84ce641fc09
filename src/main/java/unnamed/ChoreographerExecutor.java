/*
 * Executor that hands each Runnable to the next display frame: execute wraps it in a
 * FrameCallbackTask and posts that to the Choreographer instead of running it on the caller's
 * thread.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(final Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(final Runnable command) {
        final Choreographer.FrameCallback frameCallback; frameCallback = new FrameCallbackTask(command);
        choreographer.postFrameCallback(frameCallback);
    }
}
