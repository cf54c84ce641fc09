/*
 * Turns a ResultFuture into a coroutine result. awaitResult reads a finished future at once.
 * Otherwise it registers a listener that resumes a cancellable continuation, plus a cancellation
 * callback built from the stop token and the future. TAG holds a logging tag made by WorkLogger
 * when the class loads.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class WorkerAwait {
    public static final String TAG;

    // Returns the result right away when the future is done, otherwise suspends until it completes.
    public static final Object awaitResult(ResultFuture future, StopToken stopToken, SuspendLambdaBase continuation) {
        try {
            try {
                boolean isDone = future.isDone();
                boolean interrupted = false;
                // get is retried whenever it is interrupted, and the interrupt flag is restored
                // afterwards, on success or on failure, so the interruption is not lost.
                if (isDone) {
                    while (true) {
                        Object value;
                        try {
                            value = future.get();
                        } catch (InterruptedException interruptedException) {
                            interrupted = true;
                            continue;
                        } catch (Throwable throwable) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw throwable;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        return value;
                    }
                }
            } catch (ExecutionException executionException) {
                // The failure inside the future is rethrown as itself rather than wrapped. A null
                // cause makes getClass throw NullPointerException instead.
                Throwable cause = executionException.getCause();
                cause.getClass();
                throw cause;
            }
            // The continuation is intercepted and made cancellable before the listener is added.
            // The listener runs on SameThreadExecutor, and cancelling the coroutine runs the
            // callback built from the stop token and the future.
            CompletableContinuation requestCallback = new CompletableContinuation(1, IntrinsicsKt.intercepted(continuation));
            requestCallback.initCancellability();
            future.addListener(new ResultRunnable(12, future, requestCallback, false), SameThreadExecutor.INSTANCE);
            requestCallback.invokeOnCancellation(new ResultCallback(12, stopToken, future));
            return requestCallback.getResult();
        } catch (Throwable undeclared) {
            // Checked exceptions from get or from the cause pass through unchanged by way of the
            // unchecked rethrow below.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The generic cast erases to Throwable, so any throwable is thrown without a throws clause.
     * The RuntimeException return type only lets callers write throw, and the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T)thrown;
    }

    static {
        String tagWithPrefix = WorkLogger.createTag("WorkerWrapper");
        TAG = tagWithPrefix;
    }
}
