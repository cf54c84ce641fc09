package unnamed

/** IntentCheckModel's state: the lookup as shown. */
data class IntentUiState(val intentState: IntentState = IntentState())
