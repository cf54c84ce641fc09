/*
 * Wraps a WorkDatabase_Impl together with a TriggerInvalidationTracker that watches the given
 * table names. The tracker's invalidation callback is a StateActionTask bound to this object under
 * the name notifyInvalidatedObservers. The constructor also sets up shared state: an observer map
 * guarded by a ReentrantLock, two refresh callbacks, a monitor object, and a RefreshAllowedCheck
 * stored in the tracker. awaitReady reaches the tracker only while the database is open.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DatabaseTrackerWrapper {
    public final WorkDatabase_Impl database;
    public final TriggerInvalidationTracker tracker;
    public final LinkedHashMap observerMap;
    public final ReentrantLock lock;
    public final InvalidationRefreshCallback beforeRefresh;
    public final InvalidationRefreshCallback afterRefresh;
    public final Object monitor;

    public DatabaseTrackerWrapper(WorkDatabase_Impl database, LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2, String... tableNames) {
        this.database = database;
        this.tracker = new TriggerInvalidationTracker(database, linkedHashMap, linkedHashMap2, tableNames, true, new StateActionTask(1, this, DatabaseTrackerWrapper.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 6));
        this.observerMap = new LinkedHashMap();
        this.lock = new ReentrantLock();
        this.beforeRefresh = new InvalidationRefreshCallback(this, 3);
        this.afterRefresh = new InvalidationRefreshCallback(this, 4);
        Collections.newSetFromMap(new IdentityHashMap()).getClass();
        this.monitor = new Object();
        // Installed last, once every final field of this wrapper has been assigned.
        this.tracker.k = new RefreshAllowedCheck(19, this);
    }

    /**
     * A closed database returns Unit at once without touching the tracker. Otherwise the
     * COROUTINE_SUSPENDED marker is passed back so the caller's coroutine resumes later, and any
     * other tracker result is replaced by Unit.
     */
    public final Object awaitReady(SuspendLambdaBase continuation) {
        if (this.database.isOpen()) {
            Object result = this.tracker.f(continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
