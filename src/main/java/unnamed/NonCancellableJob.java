/*
 * Singleton coroutine Job that never leaves the active state: cancel does nothing, it reports
 * active but neither cancelled nor completed, and it has no children. Because INSTANCE is keyed by
 * Job.Key, adding it to a coroutine context replaces that context's Job, so code running there
 * sees an always-active job whose cancel is ignored. Waiting on it is not supported: join and
 * onJoin throw instead of suspending.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonDisposableHandle;
import kotlinx.coroutines.selects.SelectClause0;

public final class NonCancellableJob extends AbstractCoroutineContextElement implements Job {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(Job.Key);

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final ChildHandle attachChild(ChildJob job) {
        // Children are not tracked; the returned handle does nothing when disposed, so no child is
        // ever cancelled through this job.
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final DisposableHandle invokeOnCompletion(boolean z, boolean z2, Function1 handler) {
        // Completion handlers are never stored or called, since this job never completes.
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final CancellationException getCancellationException() {
        // There is no cancellation cause to return, because the job can never be cancelled.
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final boolean start() {
        // Returns false because the job already counts as started.
        return false;
    }

    @Override
    public final DisposableHandle invokeOnCompletion(Function1 handler) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    @Override
    public final Object join(Continuation continuationBase) {
        throw new UnsupportedOperationException("This job is always active");
    }

    /**
     * No parent: the job stands alone.
     */
    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final boolean isCompleted() {
        return false;
    }

    @Override
    public final Sequence<Job> getChildren() {
        return SequencesKt.emptySequence();
    }

    @Override
    public final SelectClause0 getOnJoin() {
        throw new UnsupportedOperationException("This job is always active");
    }

    /**
     * Adding another job to this one gives the other one.
     */
    @Override
    public final Job plus(Job other) {
        return other;
    }

    public NonCancellableJob(CoroutineContext.Key parentContext) {
        super(parentContext);
    }
}
