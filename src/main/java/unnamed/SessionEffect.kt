package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The session screen's stats effect: while the stats are shown and the game runs, once a second it
 * puts the frame rate (from the state's frame time in milliseconds; 0 before the first frame) into
 * fps and the session's memory and CPU use into memory. It ends when the stats are hidden or the stage
 * changes; the screen starts it again on either change. completion is null from the one caller.
 */
class SessionEffect(
    private val viewModel: WinePrefixViewModel,
    private val sessionState: MutableState,
    private val fps: FloatState,
    private val memory: MutableState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val state = sessionState.getValue() as GameSessionState
            if (!state.statsVisible || state.stage !is RunningStage) return
            fps.floatValue = if (state.frameTime > 0L) 1000.0F / state.frameTime else 0.0F
            val snapshot = viewModel.sessionSnapshot()
            memory.setValue(MemoryStats(snapshot.residentBytes, snapshot.cpuUsage))
            delay(1000L)
        }
    }
}
