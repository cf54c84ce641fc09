package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * The pointer input of the on-screen keyboard panel's backdrop: it takes the taps no key takes,
 * so they do not reach the game beneath the panel.
 */
object PanelPointerHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures()
    }
}
