// Stand-in for a merged class of the UI toolkit's pointer input handlers.
package unnamed

import android.view.ViewConfiguration
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Stand-in for pointer input handlers the build merged, kind telling them apart; the program makes
 * only kind 5, the gesture of a text context menu node (target, an IconStateHolder): a press held for the long-press timeout, the
 * touch form of a secondary click, opens the menu at the press (StateActionTask case 25). Presses
 * are left unconsumed for the handlers under it.
 */
class LayoutCallback(@JvmField val kind: Int, @JvmField val target: Any) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val showMenu = StateActionTask(1, target, IconStateHolder::class.java, "showContextMenu", "showContextMenu(J)V", 0, 25)
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            var held = true
            withTimeoutOrNull(ViewConfiguration.getLongPressTimeout().toLong()) {
                waitForUpOrCancellation()
                held = false
            }
            if (held) {
                showMenu.invoke(Offset2(down.position))
            }
        }
    }
}
