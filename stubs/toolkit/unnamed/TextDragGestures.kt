// Stand-in for the UI toolkit's text drag gesture detector.
@file:JvmName("TextDragGestures")

package unnamed

/**
 * Tells observer of each press: onDown when a pointer goes down, onUp once that pointer is up
 * again, whatever happened in between.
 */
suspend fun PointerInputScope.detectPreDragGesturesWithObserver(observer: TextDragObserver) {
    awaitEachGesture {
        val down = awaitFirstDown()
        observer.onDown(down.position)
        do {
            val event = awaitPointerEvent()
        } while (event.changes.any { it.id == down.id && it.pressed })
        observer.onUp()
    }
}
