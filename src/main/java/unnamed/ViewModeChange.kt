package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shows the Library in viewMode (TaskRunner2 case 11, the view-mode toggle), keeping the rest of
 * its state. completion is null and kind 29 from the one caller.
 */
class ViewModeChange(
    private val viewModel: HomeViewModel,
    private val viewMode: ViewMode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.uiState as MutableStateFlow<Any?>
        while (true) {
            val current = state.value as LibraryUiState
            // Mask 15 keeps every field but the view mode (isScanning included).
            if (state.compareAndSet(current, LibraryUiState.copy(current, null, null, null, viewMode, 15))) return
        }
    }
}
