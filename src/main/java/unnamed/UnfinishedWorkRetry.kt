/*
 * Logs the failure, waits 30 s per attempt capped at MAX_DELAY, then returns true.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun retryUnfinishedWork(cause: Throwable, attempt: Long): Boolean {
    WorkLogger.getInstance().error(RetryConstants.TAG, "Cannot check for unfinished work", cause)
    val min = minOf(attempt * 30000L, RetryConstants.MAX_DELAY)
    delay(min)
    return true
}
