package unnamed

/** The state ListViewModel publishes in uiState: the user id from the settings (null without one). */
data class ListUiState(val userId: String? = null)
