package unnamed

import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs suspending blocks with a time limit.
 */
object Timeouts {
        @JvmStatic
        fun startTimeout(coroutine: TimeoutCoroutine, block: SuspendBlock): Any? {
            val handle = CoroutineJobs.delayOf(coroutine.continuation.getContext())
                .invokeOnTimeout(coroutine.timeMillis, coroutine, coroutine.coroutineContext)
            // The timer handle is disposed when the coroutine completes, so a finished block drops
            // its pending timeout.
            CoroutineJobs.invokeOnCompletion(coroutine, true, DisposeHandler(handle))
            var result: Any?
            try {
                result = if (block !is Continuation<*>) {
                    RuntimeHelpers.startUndispatched(block, coroutine, coroutine)
                } else {
                    block.invoke(coroutine, coroutine)
                }
            } catch (e: Throwable) {
                // A throw from the block becomes a completion with that error, so it goes through
                // the same timeout checks as a normal result.
                result = CompletedWithError(e, false)
            }
            var outcome: Any? = CoroutineMarkers.COROUTINE_SUSPENDED
            if (result !== outcome) {
                val state = coroutine.makeCompletingOnce(result)
                if (state !== JobStates.WAITING_CHILDREN) {
                    if (state is CompletedWithError) {
                        val cause = state.cause
                        // Only a timeout of this very coroutine is turned into its own result.
                        if (cause !is TimeoutCancelled || cause.coroutine !== coroutine) {
                            throw cause
                        }
                        // This coroutine's own timeout fired, but the block had itself failed, so
                        // the block's error wins. If the block returned normally, its value is
                        // kept.
                        if (result is CompletedWithError) {
                            throw result.cause
                        }
                    } else {
                        result = JobStates.unbox(state)
                    }
                    outcome = result
                }
            }
            return outcome
        }

        @JvmStatic
        fun withTimeout(duration: Long, block: TimeoutBlock, continuation: ResumeTarget): Any? {
            val positive = if (duration > 0L) 1 else 0
            val timeMillis: Long
            if (positive == 1) {
                val nanos = TimeUnitKind.NANOSECONDS
                // Round up to whole milliseconds.
                val rounded = Durations.plus(duration, ValueHelpers.toDuration(999999L, nanos))
                val negativeInfinite = Durations.NEG_INFINITE
                val infinite = Durations.INFINITE
                val unitFlag = rounded.toInt() and 1
                timeMillis = if (unitFlag == 1 && rounded != infinite && rounded != negativeInfinite) {
                    rounded shr 1
                } else if (rounded == infinite) {
                    Long.MAX_VALUE
                } else if (rounded == negativeInfinite) {
                    Long.MIN_VALUE
                } else {
                    val value = rounded shr 1
                    val unit = if (unitFlag != 0) TimeUnitKind.MILLISECONDS else nanos
                    TimeUnit.MILLISECONDS.convert(value, unit.timeUnit)
                }
            } else {
                if (positive != 0) {
                    ReportUnexpected.noBranch()
                    return null
                }
                timeMillis = 0L
            }
            // Zero or negative durations never start the block; they fail at once.
            if (timeMillis <= 0L) {
                throw TimeoutCancelled("Timed out immediately", null)
            }
            return startTimeout(TimeoutCoroutine(timeMillis, continuation), block)
        }

        @JvmStatic
        suspend fun withTimeoutOrNull(timeMillis: Long, block: SuspendBlock): Any? {
            // Unlike withTimeout, a non-positive limit yields null without running the block.
            if (timeMillis <= 0L) {
                return null
            }
            var coroutine: TimeoutCoroutine? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    val timeoutCoroutine = TimeoutCoroutine(timeMillis, continuation)
                    // The coroutine is stored before startTimeout runs, so a timeout thrown
                    // synchronously can already be matched against it.
                    coroutine = timeoutCoroutine
                    startTimeout(timeoutCoroutine, block)
                }
            } catch (e: TimeoutCancelled) {
                // Only this call's own timeout becomes null. A timeout belonging to another call
                // propagates.
                if (e.coroutine !== coroutine) {
                    throw e
                }
                return null
            }
        }
}
