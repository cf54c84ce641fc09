package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/**
 * The face button group's pointer input in the touch layout editor: a press selects the group
 * ("face_buttons_group"); dragging it hands the group's ids and the drag, as fractions of width
 * and height (dp), to the drag callback.
 */
class FaceButtonsHandler(
    val ids: Set<*>,
    val width: Float,
    val height: Float,
    val actionState: MutableState,
    val dragState: MutableState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            down.consume()
            (actionState.getValue() as Function1<Any?, Any?>).invoke("face_buttons_group")
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) {
                    break
                }
                change.consume()
                val move = change.positionChange()
                (dragState.getValue() as Function3<Any?, Any?, Any?, Any?>)
                    .invoke(ids, Sizes.width(move) / toPx(width), Sizes.height(move) / toPx(height))
            }
        }
    }
}
