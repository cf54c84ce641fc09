package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin

/**
 * The session menu's stop (TaskRunner2 case 0): marks the run cancelled, cancels the game's
 * preparation and run (launchedJob, whose cancellation ends the guest process) and waits for it to
 * end, then calls onComplete, which leaves the session screen. completion is null and kind 23
 * from the one caller.
 */
class StopSessionTask(
    private val viewModel: WinePrefixViewModel,
    private val onComplete: Function0<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.canceled = true
        viewModel.launchedJob?.cancelAndJoin()
        onComplete.invoke()
    }
}
