package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonDisposableHandle;

/**
 * Shared job that is always active and cannot be cancelled or completed.
 */
public final class NonCancellableJob extends AbstractJob implements Resource {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(Defaults.EMPTY);

    @Override
    public final boolean isActive() {
        return true;
    }

    /**
     * Cancellation requests are ignored.
     */
    @Override
    public final void cancel(CancellationException cancellationException) {
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final ChildHandle attachChild(Job job) {
        return NonDisposableHandle.INSTANCE;
    }

    /**
     * The handler is not stored here, so it never runs.
     */
    @Override
    public final DisposableHandle invokeOnCompletion(boolean z, boolean z2, StateActionTask handler) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final CancellationException getCancellationException() {
        // Throws because the job never has a cancellation cause.
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final boolean start() {
        // False: the job counts as already started.
        return false;
    }

    @Override
    public final DisposableHandle invokeOnCompletionHandler(Function1 handler) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    @Override
    public final Object join(ContinuationImpl continuationBase) {
        throw new UnsupportedOperationException("This job is always active");
    }

    public NonCancellableJob(ParentContext parentContext) {
        super(parentContext);
    }
}
