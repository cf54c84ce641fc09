package unnamed

/**
 * When background work runs next.
 */
object WorkSchedule {
        @JvmStatic
        fun calculateNextRunTime(
            backedOff: Boolean,
            attemptCount: Int,
            policy: BackoffPolicy,
            backoffDelay: Long,
            lastEnqueueTime: Long,
            periodCount: Int,
            periodic: Boolean,
            initialDelay: Long,
            flexDuration: Long,
            intervalDuration: Long,
            scheduleOverride: Long
        ): Long {
            // An override applies only to periodic work. After the first period it may not be
            // earlier than 900,000 ms (15 minutes) after the last enqueue.
            if (scheduleOverride != Long.MAX_VALUE && periodic) {
                if (periodCount != 0) {
                    val earliest = lastEnqueueTime + 900000L
                    if (scheduleOverride < earliest) {
                        return earliest
                    }
                }
                return scheduleOverride
            }
            if (backedOff) {
                // Exponential backoff doubles with each attempt: a 30,000 ms delay on attempt 3
                // gives 30,000 × 2² = 120,000 ms. Either policy is capped at 18,000,000 ms (5
                // hours).
                val delay = if (policy == BackoffPolicy.LINEAR) {
                    backoffDelay * attemptCount
                } else {
                    Math.scalb(backoffDelay.toFloat(), attemptCount - 1).toLong()
                }
                return lastEnqueueTime + (if (delay > 18000000L) 18000000L else delay)
            }
            if (periodic) {
                val start = if (periodCount == 0) {
                    lastEnqueueTime + initialDelay
                } else {
                    lastEnqueueTime + intervalDuration
                }
                // On the first period, a flex window shorter than the interval pushes the run to
                // the start of that window. Example: interval 3,600,000, flex 900,000 and initial
                // delay 0 give enqueue time + 2,700,000.
                if (flexDuration != intervalDuration && periodCount == 0) {
                    return intervalDuration - flexDuration + start
                }
                return start
            }
            // -1 marks work that was never enqueued, which is never due.
            if (lastEnqueueTime == -1L) {
                return Long.MAX_VALUE
            }
            return lastEnqueueTime + initialDelay
        }
}
