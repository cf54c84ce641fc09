/*
 * Bundles the objects that worker code needs: configuration, task executor, foreground processor,
 * database, a WorkSpec, schedulers and the application context.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;

public final class WorkerContext {
    public final KeyStateTracker configuration;
    public final TaskExecutor taskExecutor;
    public final ForegroundProcessor clock;
    public final WorkDatabase database;
    public final WorkSpec workSpecDao;
    public final ArrayList schedulers;
    public final Context appContext;

    public WorkerContext(Context context, KeyStateTracker configuration, TaskExecutor taskExecutor, ForegroundProcessor clock, WorkDatabase database, WorkSpec workSpecDao, ArrayList schedulers) {
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.clock = clock;
        this.database = database;
        this.workSpecDao = workSpecDao;
        this.schedulers = schedulers;
        // Keeps the application context rather than the context passed in, so a short-lived
        // context such as an Activity is not retained by this holder. A null context throws here.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
    }
}
