package unnamed

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * One run of a game's guest process: starts the process the launch spec describes under a fresh
 * session id (its log is files/runtime/logs/<id>.log), waits until the session ends and tells how
 * it ended. onStarted runs once the process is up. While it runs, the session can be paused and
 * resumed (its processes stopped and continued), sampled for the stats panel and stopped.
 */
class RuntimeSession(private val context: Context, private val onStarted: () -> Unit) {
    /** The sessions this run is registered in, and its id there. */
    private val sessions = WineRuntimeSessions(context)
    private val sessionId = UUID.randomUUID().toString()

    suspend fun run(spec: ProcessSpec): RuntimeSessionResult =
        try {
            val session = ProcessRuntimeSession(sessions, spec, sessionId, onStarted)
            ProcessExited(coroutineScope { with(session) { invoke() } })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // As the session controller does: the class name stands in when there is no message.
            SessionFailed(e.message ?: e.javaClass.simpleName)
        }

    /** The run's process while it runs. */
    private val process: Process?
        get() = sessions.runningSessions[RuntimeSessionId(sessionId)] as Process?

    /** Stops the game's processes (RuntimeLaunchJob case 0); a paused or ended run is left as it is. */
    suspend fun pause() {
        val running = process ?: return
        withContext(Dispatchers.IO) {
            (RuntimeLaunchJob(running, sessions, sessionId, null, 0) as suspend CoroutineScope.() -> Any?)(this)
        }
    }

    /** Continues the processes pause stopped (SuspendLambdaImpl case 0). */
    suspend fun resume() {
        withContext(Dispatchers.IO) {
            (SuspendLambdaImpl(sessions, sessionId, null, 0) as suspend CoroutineScope.() -> Any?)(this)
        }
    }

    /** The game's CPU and memory use now; all zero when it does not run. */
    suspend fun snapshot(): ProcessStats = withContext(Dispatchers.IO) { sessions.detach(sessionId) }

    /** Ends the game's process tree (RuntimeTaskContinuation case 0: continued first, then killed). */
    suspend fun stop() {
        val running = process ?: return
        withContext(Dispatchers.IO) {
            (RuntimeTaskContinuation(sessions, sessionId, running, null, 0) as suspend CoroutineScope.() -> Any?)(this)
        }
    }
}
