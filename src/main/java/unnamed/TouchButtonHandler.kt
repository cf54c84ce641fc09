package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * A control's pointer input in the touch layout editor: a press selects the control (the action
 * gets its id); dragging it moves its saved offsets by the drag as fractions of width and height
 * (dp), handed with the id to the drag callback.
 */
class TouchButtonHandler(
    val id: String,
    val width: Float,
    val height: Float,
    val actionState: MutableState,
    val layoutState: MutableState,
    val dragState: MutableState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            down.consume()
            (actionState.getValue() as Function1<Any?, Any?>).invoke(id)
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) {
                    break
                }
                change.consume()
                val move = change.positionChange()
                val layout = layoutState.getValue() as ButtonLayout
                // 28 keeps scale, opacity and enabled.
                val moved = ButtonLayout.copy(layout, layout.offsetX + Sizes.width(move) / toPx(width),
                    layout.offsetY + Sizes.height(move) / toPx(height), 0f, 0f, false, 28)
                (dragState.getValue() as Function2<Any?, Any?, Any?>).invoke(id, moved)
            }
        }
    }
}
