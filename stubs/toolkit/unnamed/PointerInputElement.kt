// Stand-in for the UI toolkit's pointer input modifier element.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * Stand-in for the pointer input modifier: runs handler on the node's pointer events; a change of
 * the keys or of the handler restarts it. The last argument, the default-argument mask of the
 * callers, is not used.
 */
class PointerInputElement(
    val key1: Any?,
    val key2: Any?,
    val keys: Array<Any?>?,
    val handler: PointerInputEventHandler,
    unusedMask: Int,
) : ModifierNodeElement2() {
    override fun create(): ModifierNode = SuspendingPointerInputNode(handler)

    override fun update(node: ModifierNode) {
        (node as SuspendingPointerInputNode).handler = handler
    }

    override fun equals(other: Any?): Boolean =
        other is PointerInputElement && other.key1 == key1 && other.key2 == key2 &&
            (other.keys?.contentEquals(keys) ?: (keys == null)) && other.handler === handler

    override fun hashCode(): Int = ((key1?.hashCode() ?: 0) * 31 + (key2?.hashCode() ?: 0)) * 31 + (keys?.contentHashCode() ?: 0)
}
