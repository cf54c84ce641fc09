package unnamed

/**
 * Tests and measures pointer input changes, and feeds them to a velocity tracker.
 */
object PointerChanges {
        @JvmStatic
        fun getEffectiveTime(
            scrollState: ScrollStateNode,
            ignoreDelay: Boolean
        ): Long {
            val gt = Offset2.subtract(scrollState.position, scrollState.previousPosition)
            return if (ignoreDelay || !scrollState.isConsumed()) gt else 0L
        }

        @JvmStatic
        fun trackPointer(holder: VelocityTrackerHolder, change: ScrollStateNode, offset: Long) {
            val tracker = holder.tracker as VelocityTrackerState
            val yAxis = tracker.yAxis
            val xAxis = tracker.xAxis
            val pressedNow = changedToDownIgnoreConsumed(change)
            val uptime = change.uptimeMillis
            if (pressedNow) {
                xAxis.samples.fill(null)
                xAxis.index = 0
                yAxis.samples.fill(null)
                yAxis.index = 0
                tracker.lastMoveTime = 0L
            }
            if (!changedToUpIgnoreConsumed(change)) {
                val historical: List<HistoricalChange> = change.historical ?: emptyList()
                for (i in 0 until historical.size) {
                    val entry = historical[i]
                    tracker.addPosition(entry.uptimeMillis, Offset2.add(entry.position, offset))
                }
                tracker.addPosition(uptime, Offset2.add(change.trackedPosition, offset))
            }
            // A release long after the last move starts a fresh sample window.
            if (changedToUpIgnoreConsumed(change) && uptime - tracker.lastMoveTime > 40L) {
                xAxis.samples.fill(null)
                xAxis.index = 0
                yAxis.samples.fill(null)
                yAxis.index = 0
                tracker.lastMoveTime = 0L
            }
            // lastMoveTime is updated on every change, including releases.
            tracker.lastMoveTime = uptime
        }

        @JvmStatic
        fun changedToDown(change: ScrollStateNode): Boolean {
            return !change.isConsumed() && !change.previousPressed && change.pressed
        }

        @JvmStatic
        fun changedToDownIgnoreConsumed(change: ScrollStateNode): Boolean {
            return !change.previousPressed && change.pressed
        }

        @JvmStatic
        fun changedToUp(change: ScrollStateNode): Boolean {
            return !change.isConsumed() && change.previousPressed && !change.pressed
        }

        @JvmStatic
        fun changedToUpIgnoreConsumed(change: ScrollStateNode): Boolean {
            return change.previousPressed && !change.pressed
        }

        @JvmStatic
        fun isOutOfBounds(change: ScrollStateNode, size: Long, padding: Long): Boolean {
            val touch = if (change.type == 1) 1 else 0
            val position = change.position
            val x = Float.fromBits((position shr 32).toInt())
            val y = Float.fromBits((position and 0xffffffffL).toInt())
            val paddingX = Float.fromBits((padding shr 32).toInt())
            val factor = touch.toFloat()
            val scaledPaddingX = paddingX * factor
            val scaledPaddingY = Float.fromBits((padding and 0xffffffffL).toInt()) * factor
            return (x > (size shr 32).toInt() + scaledPaddingX) or (x < -scaledPaddingX) or
                (y < -scaledPaddingY) or (y > (size and 0xffffffffL).toInt() + scaledPaddingY)
        }
}
