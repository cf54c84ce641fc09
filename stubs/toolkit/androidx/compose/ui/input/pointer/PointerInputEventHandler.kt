// Stand-in for the UI toolkit's pointer input event handler.
package androidx.compose.ui.input.pointer

import unnamed.PointerInputScope

/**
 * Stand-in for the handler a pointer input modifier runs: a suspending block on the node's pointer
 * input scope, started at the node's first pointer event.
 */
fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
