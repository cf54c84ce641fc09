// Stand-in for the UI toolkit's gesture detectors.
@file:JvmName("GestureDetectors")

package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/** Touch slop in dp: how far a pointer moves before the move counts as a drag. */
private const val TOUCH_SLOP_DP = 8f

/** Time a pointer stays down before the press is a long press, in milliseconds. */
private const val LONG_PRESS_MILLIS = 400L

/**
 * Runs block for each gesture, from a first press until every pointer is up, waiting for all
 * pointers to lift before the next one.
 */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    while (true) {
        awaitPointerEventScope {
            try {
                block()
            } finally {
                while (currentEvent.changes.any { it.pressed }) {
                    awaitPointerEvent(PointerEventPass.Final)
                }
            }
        }
    }
}

/** Waits for a pointer to go down, one not consumed when requireUnconsumed is set. */
suspend fun AwaitPointerEventScope.awaitFirstDown(requireUnconsumed: Boolean = true): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent()
        val down = event.changes.firstOrNull {
            if (requireUnconsumed) it.changedToDown() else it.pressed && !it.previousPressed
        }
        if (down != null) {
            return down
        }
    }
}

/**
 * Waits until the pressed pointers are up: gives the last lifted change, or null when a pointer
 * was consumed or left the bounds.
 */
suspend fun AwaitPointerEventScope.waitForUpOrCancellation(): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent()
        if (event.changes.all { it.changedToUp() }) {
            return event.changes.first()
        }
        if (event.changes.any { it.isConsumed || !inBounds(it.position, size) }) {
            return null
        }
        val finalEvent = awaitPointerEvent(PointerEventPass.Final)
        if (finalEvent.changes.any { it.isConsumed }) {
            return null
        }
    }
}

private fun inBounds(position: Long, size: Long): Boolean {
    val x = Sizes.width(position)
    val y = Sizes.height(position)
    return x >= 0 && y >= 0 && x < PackedSize.width(size) && y < PackedSize.height(size)
}

/**
 * Detects taps: onPress at each press (its argument tells, once the press ends, whether it was
 * released rather than cancelled), onLongPress after a press held still, onTap on release; the
 * positions are packed float offsets.
 */
suspend fun PointerInputScope.detectTapGestures(
    onLongPress: ((Long) -> Unit)? = null,
    onPress: (suspend (Long) -> Unit)? = null,
    onRelease: ((Boolean) -> Unit)? = null,
    onTap: ((Long) -> Unit)? = null,
) = coroutineScope {
    awaitEachGesture {
        val down = awaitFirstDown()
        down.consume()
        if (onPress != null) {
            launch { onPress(down.position) }
        }
        var longPressed = false
        val up = if (onLongPress == null) {
            waitForUpOrCancellation()
        } else {
            withTimeoutOrNull(LONG_PRESS_MILLIS) { waitForUpOrCancellation() } ?: run {
                onLongPress(down.position)
                longPressed = true
                waitForUpOrCancellation()
            }
        }
        up?.consume()
        onRelease?.invoke(up != null)
        if (up != null && !longPressed) {
            onTap?.invoke(up.position)
        }
    }
}

/**
 * Detects drags: after the pointer moves past the touch slop, onDragStart with the position, onDrag
 * with each change and its move (packed float offset), then onDragEnd, or onDragCancel when the
 * pointer was taken.
 */
suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (Long) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onDrag: (PointerInputChange, Long) -> Unit,
) {
    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false)
        val slop = toPx(TOUCH_SLOP_DP)
        var dragging = false
        var total = 0L
        while (true) {
            val event = awaitPointerEvent()
            val change = event.changes.firstOrNull { it.id == down.id } ?: event.changes.first()
            if (!change.pressed) {
                if (dragging) {
                    change.consume()
                    onDragEnd()
                }
                return@awaitEachGesture
            }
            if (change.isConsumed) {
                if (dragging) {
                    onDragCancel()
                }
                return@awaitEachGesture
            }
            val move = change.positionChange()
            if (!dragging) {
                total = offsetPlus(total, move)
                if (offsetDistance(total) > slop) {
                    dragging = true
                    onDragStart(change.position)
                    change.consume()
                    onDrag(change, total)
                }
            } else {
                change.consume()
                onDrag(change, move)
            }
        }
    }
}

/**
 * Detects transforms with one or more pointers: onGesture with the centroid, the pan (packed float
 * offsets), the zoom factor and the rotation in degrees of each move, once the pointers move past
 * the touch slop.
 */
suspend fun PointerInputScope.detectTransformGestures(onGesture: (Long, Long, Float, Float) -> Unit) {
    awaitEachGesture {
        awaitFirstDown(requireUnconsumed = false)
        val slop = toPx(TOUCH_SLOP_DP)
        var moving = false
        var pan = 0L
        while (true) {
            val event = awaitPointerEvent()
            val pressed = event.changes.filter { it.pressed }
            if (pressed.isEmpty() || event.changes.any { it.isConsumed }) {
                return@awaitEachGesture
            }
            val centroid = centroid(pressed) { it.position }
            val previousCentroid = centroid(pressed) { it.previousPosition }
            val move = offsetMinus(centroid, previousCentroid)
            var zoom = 1f
            var rotation = 0f
            if (pressed.size > 1) {
                val distance = spread(pressed, centroid) { it.position }
                val previousDistance = spread(pressed, previousCentroid) { it.previousPosition }
                if (previousDistance > 0f) {
                    zoom = distance / previousDistance
                }
                rotation = angle(pressed[1].position, pressed[0].position) - angle(pressed[1].previousPosition, pressed[0].previousPosition)
            }
            if (!moving) {
                pan = offsetPlus(pan, move)
                moving = offsetDistance(pan) > slop || zoom != 1f || rotation != 0f
            }
            if (moving) {
                onGesture(centroid, move, zoom, rotation)
                event.changes.forEach { it.consume() }
            }
        }
    }
}

private fun centroid(changes: List<PointerInputChange>, position: (PointerInputChange) -> Long): Long {
    var x = 0f
    var y = 0f
    for (change in changes) {
        x += Sizes.width(position(change))
        y += Sizes.height(position(change))
    }
    return Sizes.of(x / changes.size, y / changes.size)
}

private fun spread(changes: List<PointerInputChange>, centre: Long, position: (PointerInputChange) -> Long): Float =
    changes.map { offsetDistance(offsetMinus(position(it), centre)) }.average().toFloat()

private fun angle(first: Long, second: Long): Float {
    val delta = offsetMinus(first, second)
    return Math.toDegrees(kotlin.math.atan2(Sizes.height(delta), Sizes.width(delta)).toDouble()).toFloat()
}

private fun offsetPlus(first: Long, second: Long): Long =
    Sizes.of(Sizes.width(first) + Sizes.width(second), Sizes.height(first) + Sizes.height(second))

private fun offsetMinus(first: Long, second: Long): Long =
    Sizes.of(Sizes.width(first) - Sizes.width(second), Sizes.height(first) - Sizes.height(second))

private fun offsetDistance(offset: Long): Float =
    kotlin.math.sqrt(Sizes.width(offset) * Sizes.width(offset) + Sizes.height(offset) * Sizes.height(offset))
