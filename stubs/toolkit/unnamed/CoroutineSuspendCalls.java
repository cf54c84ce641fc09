// Stand-in for the kotlinx.coroutines suspend functions that Kotlin state machines call with their
// own continuation, which Kotlin cannot do directly: each method forwards to the real function.
package unnamed;

import androidx.work.ListenableFutureKt;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.sync.Mutex;

/**
 * Calls into the real kotlinx.coroutines functions; each returns COROUTINE_SUSPENDED when the
 * call suspends.
 */
public final class CoroutineSuspendCalls {
    private CoroutineSuspendCalls() {
    }

    /** Mutex.lock without an owner. */
    public static final Object lock(Mutex mutex, Continuation continuation) {
        return mutex.lock(null, continuation);
    }

    /** TimeoutKt.withTimeout. */
    public static final Object withTimeout(long timeMillis, Function2 block, Continuation continuation) {
        return TimeoutKt.withTimeout(timeMillis, block, continuation);
    }

    /** JobKt.cancelAndJoin. */
    public static final Object cancelAndJoin(Job job, Continuation continuation) {
        return JobKt.cancelAndJoin(job, continuation);
    }

    /** CoroutineScopeKt.coroutineScope. */
    public static final Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** Flow.collect. */
    public static final Object collect(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    /** FlowKt.first. */
    public static final Object first(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    /** FlowKt.first with a predicate. */
    public static final Object first(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    /** ListenableFutureKt.await of the work library. */
    public static final Object await(ListenableFuture future, Continuation continuation) {
        return ListenableFutureKt.await(future, continuation);
    }
}
