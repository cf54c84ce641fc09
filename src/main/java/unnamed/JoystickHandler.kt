package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * The joystick's pointer input: a press on the stick and every move of that pointer set the knob
 * and both axes (TouchControlsKt.updateJoystick); when the pointer lifts or is cancelled the stick
 * is centred again.
 */
class JoystickHandler(
    val pressed: MutableState,
    val sensitivity: Float,
    val xAxis: AxisKey,
    val yAxis: AxisKey,
    val sizeState: MutableState,
    val knobOffset: MutableState,
    val trackerState: MutableState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            down.consume()
            pressed.setValue(true)
            TouchControlsKt.updateJoystick(sensitivity, xAxis, yAxis, sizeState, knobOffset, trackerState, down.position)
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) {
                    break
                }
                change.consume()
                TouchControlsKt.updateJoystick(sensitivity, xAxis, yAxis, sizeState, knobOffset, trackerState, change.position)
            }
            TouchControlsKt.resetJoystick(xAxis, yAxis, pressed, knobOffset, trackerState)
        }
    }
}
