package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/** The touch controls' layer-wide pointer input: it takes nothing, so touches between controls reach what lies below. */
object PointerHandlers {
    @JvmField
    val DEFAULT = PointerInputEventHandler { }
}
