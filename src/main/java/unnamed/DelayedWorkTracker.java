/*
 * Holds the scheduler, the runnable scheduler and a map of pending work that starts empty, for use
 * when work is delayed.
 */
package unnamed;

import androidx.work.Clock;
import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;
import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG;
    public final Scheduler scheduler;
    public final HashMap pendingWork;
    public final RunnableScheduler workQueue;

    static {
        // The tag is created once, when the class loads, through WorkLogger.
        TAG = WorkLogger.createTag("DelayedWorkTracker");
    }

    public DelayedWorkTracker(Scheduler scheduler, RunnableScheduler workQueue, Clock clock) {
        this.scheduler = scheduler;
        this.workQueue = workQueue;
        this.pendingWork = new HashMap();
    }
}
