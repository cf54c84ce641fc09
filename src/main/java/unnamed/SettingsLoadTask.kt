package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Loads the game gameId's settings into the Game Manager's state (StateActionHandler case 21): the
 * game's own settings, or the global ones for a game never configured. The state is left alone
 * when another game was selected meanwhile. completion is null and kind 1 from the one caller.
 */
class SettingsLoadTask(
    private val viewModel: GameSettingsViewModel,
    private val gameId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = GameSettingsStore(viewModel.getApplication())
        val settings = (store.settingsFor(gameId) as Flow<*>).first() ?: (store.defaults as Flow<*>).first()
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.state as MutableStateFlow<Any?>
        while (true) {
            val current = state.value as GameSettingsState
            if (current.gameId != gameId) return
            if (state.compareAndSet(current, GameSettingsState.copy(current, settings as GameSettings, false, 0))) return
        }
    }
}
