package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class WorkerContext {
    public final KeyStateTracker configuration;
    public final EventDispatcher taskExecutor;
    public final WorkClock clock;
    public final WorkDatabase database;
    public final WorkSpecSource workSpecDao;
    public final ArrayList schedulers;
    public final Context appContext;

    /**
     * Stores the application context, not the one passed in, so a short-lived context such as an
     * activity is not retained. schedulers is kept as the same list object.
     */
    public WorkerContext(Context context, KeyStateTracker configuration, EventDispatcher taskExecutor, WorkClock clock, WorkDatabase database, WorkSpecSource workSpecDao, ArrayList schedulers) {
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.clock = clock;
        this.database = database;
        this.workSpecDao = workSpecDao;
        this.schedulers = schedulers;
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
    }
}
