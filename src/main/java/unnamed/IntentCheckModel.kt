package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Shows a device lookup: DispatchingAction kind 9 maps each IntentResult into uiState. */
class IntentCheckModel {
    @JvmField val uiState = MutableStateFlow(IntentUiState())
}
