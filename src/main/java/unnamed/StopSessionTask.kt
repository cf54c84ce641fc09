package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin

/**
 * The session menu's stop (TaskRunner2 case 0): marks the run cancelled, ends the game's process
 * tree, cancels the game's preparation and run (launchedJob) and waits for it to end, clears the
 * selection, then calls onComplete, which leaves the session screen (its guest display, leaving,
 * stops the guest services). completion is null and kind 23 from the one caller.
 */
class StopSessionTask(
    private val viewModel: WinePrefixViewModel,
    private val onComplete: Function0<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.canceled = true
        viewModel.runtimeSession?.stop()
        viewModel.launchedJob?.cancelAndJoin()
        // The game can be launched again: a selection of the same game only starts anew once this one is gone.
        viewModel.selectedGame = null
        onComplete.invoke()
    }
}
