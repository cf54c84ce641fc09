package unnamed;

import android.view.Choreographer;

/**
 * A frame callback that runs its command on the frame it is called for; ChoreographerExecutor
 * posts one per command.
 */
public final class FrameCallbackTask implements Choreographer.FrameCallback {
    public final Runnable command;

    public FrameCallbackTask(Runnable command) {
        this.command = command;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        command.run();
    }
}
