// Stand-in for the futures library's resolvable future.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for a future resolved once from outside. value is null while it is pending, then the
 * result (NULL_VALUE for a null result), a Failure or a CancellationState. Resolving wakes the
 * waiting getters and hands each listener to its executor once.
 */
public abstract class SettableFutureBase {
    public static final Object NULL_VALUE = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();
    /** Whether a cancellation records where it came from, as the futures library's system property asks. */
    public static final boolean generateCancellationCauses = Boolean.getBoolean("guava.concurrent.generate_cancellation_cause");

    public volatile Object value;
    private final List<Runnable> listeners = new ArrayList<>();
    private final List<Executor> executors = new ArrayList<>();

    /** Stand-in for the helper that sets a future's value only when it still holds the expected one. */
    public static final class AtomicHelper {
        public final boolean compareAndSetValue(SettableFutureBase future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }

        /** Records thread as the one that waits at waiter. */
        public final void putThread(WaiterNode waiter, Thread thread) {
            waiter.waiterThread = thread;
        }
    }

    /** The value of a future that failed: the cause its getters throw wrapped. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /** Wakes the getters waiting on future and runs its listeners, once each. */
    public static void complete(SettableFutureBase future) {
        List<Runnable> runnables;
        List<Executor> executors;
        synchronized (future) {
            future.notifyAll();
            runnables = new ArrayList<>(future.listeners);
            executors = new ArrayList<>(future.executors);
            future.listeners.clear();
            future.executors.clear();
        }
        for (int i = 0; i < runnables.size(); i++) {
            executors.get(i).execute(runnables.get(i));
        }
    }

    public final boolean setException(Throwable throwable) {
        if (ATOMIC_HELPER.compareAndSetValue(this, null, new Failure(throwable))) {
            complete(this);
            return true;
        }
        return false;
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        if (ATOMIC_HELPER.compareAndSetValue(this, null, new CancellationState(mayInterruptIfRunning))) {
            complete(this);
            return true;
        }
        return false;
    }

    public final boolean isDone() {
        return value != null;
    }

    /** Runs listener on executor once the future is resolved, at once if it already is. */
    public final void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (value == null) {
                listeners.add(listener);
                executors.add(executor);
                return;
            }
        }
        executor.execute(listener);
    }

    public final Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        return doneValue();
    }

    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return doneValue();
    }

    private Object doneValue() throws ExecutionException {
        Object done = value;
        if (done instanceof CancellationState) {
            throw new CancellationException("Task was cancelled.");
        }
        if (done instanceof Failure) {
            throw new ExecutionException(((Failure) done).exception);
        }
        return done == NULL_VALUE ? null : done;
    }
}
