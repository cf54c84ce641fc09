// Stand-in for the kotlin.Result helpers that the coroutine bodies apply to a raw resumed value
// (the value itself or a kotlin.Result.Failure): exceptionOrNull cannot be called from Java, and
// throwOnFailure and the failure class are internal to the standard library for Kotlin code.
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Builds and reads raw result values as kotlin.Result does.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** The exception of a failure, or null for a successful value. */
    public static final Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** A failure holding exception, as a failed kotlin.Result stores it. */
    public static final Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Whether result is a failure. */
    public static final boolean isFailure(Object result) {
        return result instanceof Result.Failure;
    }

    /** Throws the exception of a failure; a successful value passes. */
    public static final void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
