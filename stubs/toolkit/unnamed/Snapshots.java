// Stand-in for the UI toolkit's snapshot globals.
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the snapshot globals: the lock, the global snapshot, and the observers of applied
 * and written states.
 */
public abstract class Snapshots {
    public static final Object LOCK = new Object();
    public static final GlobalSnapshot GLOBAL = new GlobalSnapshot();
    static final List<Object> APPLY_OBSERVERS = new CopyOnWriteArrayList<>();
    static final List<Object> WRITE_OBSERVERS = new CopyOnWriteArrayList<>();

    /** An observer calling both given ones; null when both are null. */
    public static final Function1 mergeObservers(Function1 observer, Function1 parentObserver, boolean merge) {
        if (observer == null || parentObserver == null || observer == parentObserver || !merge) {
            return observer != null ? observer : parentObserver;
        }
        return value -> {
            observer.invoke(value);
            parentObserver.invoke(value);
            return Unit.INSTANCE;
        };
    }

    /** Fails: the operation is not supported by this kind of snapshot. */
    public static final void unsupported() {
        throw new UnsupportedOperationException();
    }

    /** Fails on a snapshot already disposed. */
    public static final void markUsed(Snapshot snapshot) {
        if (snapshot.disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
    }

    static final Function0 register(List<Object> observers, Object observer) {
        observers.add(observer);
        return () -> {
            observers.remove(observer);
            return Unit.INSTANCE;
        };
    }

    static final void notifyWrite(Object state) {
        for (Object observer : WRITE_OBSERVERS) {
            ((Function1) observer).invoke(state);
        }
    }

    static final void sendApplyNotifications() {
        Set<Object> changed = GLOBAL.takeModified();
        if (changed.isEmpty()) {
            return;
        }
        for (Object observer : APPLY_OBSERVERS) {
            ((Function2) observer).invoke(changed, GLOBAL);
        }
    }
}
