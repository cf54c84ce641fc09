// Stand-in for Room's TriggerBasedInvalidationTracker (Room 2.7), which the served Room 2.5 does
// not have: the part its createFlow reads.
package unnamed;

import androidx.room.RoomDatabase;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The database (a), the observer counts of its tables (h) and the flow of invalidated table id
 * sets (i). The constructor takes Room's arguments; only the database and the table count are kept.
 */
public final class TriggerInvalidationTracker {
    public final RoomDatabase a;
    public final ObservedTableCounts h;
    public final MutableSharedFlow<Set<Integer>> i = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /** Asked before a refresh whether one may run (Room's onAllowRefresh). */
    public Function0<Boolean> k;

    public TriggerInvalidationTracker(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables,
            String[] tableNames, boolean useTempTable, Function1<Set<Integer>, ?> onInvalidated) {
        this.a = database;
        this.h = new ObservedTableCounts(tableNames.length);
    }

    /**
     * The block run in the database context to bring the triggers in line with the observer
     * counts; the stand-in keeps no triggers, so it only clears the sync flag.
     */
    public final Function2<Object, Continuation<? super Unit>, Object> syncTriggers() {
        return (scope, continuation) -> {
            h.b.lock();
            try {
                h.a = false;
            } finally {
                h.b.unlock();
            }
            return Unit.INSTANCE;
        };
    }

    /** Brings the triggers in line with the observer counts (Room's suspending syncTriggers). */
    public final Object f(Continuation<? super Unit> continuation) {
        return syncTriggers().invoke(null, continuation);
    }
}
