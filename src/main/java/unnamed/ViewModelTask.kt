package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update

/**
 * The game session view model's own jobs, by kind: 0 (resetSetup, as the session menu opens)
 * closes the keyboard and quick menu the menu replaces; 1 (startSetup) stops the selected game's
 * run and selects the game again, which starts its session anew; 5 (StateActionTask case 5, beside
 * the run's preparation) moves the stage to RunningStage each time the game's process is up, until
 * the run ends or the guest stops. completion is null from the callers.
 */
class ViewModelTask(
    private val viewModel: WinePrefixViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.uiState.update { it.copy(keyboardOpen = false, quickMenuOpen = false) }
            1 -> try {
                val game = viewModel.selectedGame?.game
                viewModel.launchedJob?.cancelAndJoin()
                if (game != null) {
                    viewModel.selectedGame = null
                    viewModel.selectGame(game)
                }
            } finally {
                viewModel.uiState.update { it.copy(isBusy = false) }
            }
            else -> viewModel.uiState
                .takeWhile { it.stage === PreparingStage || it.stage === RunningStage }
                .collect { state ->
                    // A retried start goes back to PreparingStage and returns here once its process is up.
                    if (state.stage === PreparingStage && state.bootStage == LaunchStage.GameRunning) {
                        viewModel.uiState.update { it.copy(stage = RunningStage) }
                    }
                }
        }
    }
}
