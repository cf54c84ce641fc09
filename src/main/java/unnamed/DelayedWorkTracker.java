package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG;
    public final WorkScheduler scheduler;
    public final HashMap pendingWork;
    public final CanvasImpl workQueue;

    static {
        TAG = WorkLogger.makeTag("DelayedWorkTracker");
    }

    /**
     * pendingWork starts empty; scheduler and workQueue are kept as given.
     */
    public DelayedWorkTracker(WorkScheduler scheduler, CanvasImpl workQueue, DelayClock clock) {
        this.scheduler = scheduler;
        this.workQueue = workQueue;
        this.pendingWork = new HashMap();
    }
}
