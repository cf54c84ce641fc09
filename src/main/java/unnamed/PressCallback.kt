package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * The pointer input of a pressable control. Kind 1 tells action of each press and its end: true
 * when a pointer goes down on the control, false once it is up again, taken by another handler or
 * moved off the control.
 */
class PressCallback(val kind: Int, val action: (Boolean) -> Unit) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false).consume()
            action(true)
            waitForUpOrCancellation()?.consume()
            action(false)
        }
    }

    // A recomposition makes a new callback around the same action; being equal, it does not
    // restart the handler in the middle of a press.
    override fun equals(other: Any?): Boolean = other is PressCallback && other.kind == kind && other.action == action

    override fun hashCode(): Int = kind * 31 + action.hashCode()
}
