// Stand-in for the work manager's Processor (the copy built into the app, whose fields its lambdas read).
package unnamed;

import android.content.Context;
import android.os.PowerManager;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the processor that runs work: the work waiting to run and the work moved to the
 * foreground, by work spec id, the wake lock held while any work is in the foreground, and the
 * listeners told when work ends. Its maps and lists change under lock.
 */
public final class ForegroundProcessor {
    public static final String TAG = "WM-Processor";

    public final Context appContext;
    public final Object lock = new Object();
    public final HashMap<String, ForegroundRecord> enqueuedWorkMap = new HashMap<>();
    public final HashMap<String, ForegroundRecord> foregroundWorkMap = new HashMap<>();
    public final ArrayList<ExecutionListener> outerListeners = new ArrayList<>();
    public PowerManager.WakeLock foregroundLock;

    public ForegroundProcessor(Context appContext) {
        this.appContext = appContext;
    }
}
