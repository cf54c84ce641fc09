package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Saves settings as the game gameId's own (StateActionHandler case 22), then clears the state's
 * saving flag if the game is still selected and no newer change came meanwhile. completion is
 * null and kind 21 from the one caller.
 */
class BackgroundTask(
    private val viewModel: GameSettingsViewModel,
    private val gameId: String,
    private val settings: GameSettings,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = GameSettingsStore(viewModel.getApplication())
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> GameSettingsStore.save(store, gameId, settings, continuation) }
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.state as MutableStateFlow<Any?>
        while (true) {
            val current = state.value as GameSettingsState
            if (current.gameId != gameId || current.settings !== settings) return
            if (state.compareAndSet(current, GameSettingsState.copy(current, null, false, 2))) return
        }
    }
}
