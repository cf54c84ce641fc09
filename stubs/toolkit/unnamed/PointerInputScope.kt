// Stand-in for the UI toolkit's pointer input scopes.
package unnamed

/**
 * Stand-in for the scope a pointer input handler runs in: the node's size (packed width and
 * height) and density, and awaitPointerEventScope, inside which pointer events are awaited.
 */
interface PointerInputScope : LayoutContext {
    val size: Long

    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

/** Stand-in for the scope in which a handler awaits the next pointer event of a pass. */
interface AwaitPointerEventScope : LayoutContext {
    val size: Long

    /** The event being dispatched, or the last one. */
    val currentEvent: PointerEvent

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}
