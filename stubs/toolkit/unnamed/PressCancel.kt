// Stand-in for the foundation's coroutine that reports a cancelled press from the clickable node.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reports press as cancelled to node's interaction source, if it still has one. kind 0 is a key
 * press and 1 the pointer press; both report alike. completion is null from the callers.
 */
class PressCancel(
    private val node: ClickableNode,
    private val press: PressInteraction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.interactionSource?.emit(PressInteraction.Cancel(press))
    }
}
