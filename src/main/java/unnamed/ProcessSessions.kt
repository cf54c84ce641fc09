package unnamed

import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible

/** What a ProcessSessionController runs commands with by default: this process's runtime. */
object CommandRunners {
    @JvmField
    val Default: () -> Any? = { Runtime.getRuntime() }
}

/** Where a ProcessSessionController takes each new session id from by default: a fresh random id. */
object Schedulers {
    @JvmField
    val Default: () -> RuntimeSessionId = { RuntimeSessionId(UUID.randomUUID().toString()) }
}

/** Builds a controller session's command: Wine in the plan's prefix, with the host bridge of config when it has one. */
object LaunchCommandBuilder {
    @JvmStatic
    fun build(plan: RuntimePaths, config: RuntimeReadyConfig?): ProcessSpec =
        WineLaunchHelper.createWineProcess(plan, WineLaunchHelper.buildCommandLine(plan), plan.rootDirectory,
            mapOf("WINEPREFIX" to plan.winePrefix), DisplayMode.Direct, config, null)
}

/** A controller session starts no guest services of its own: its command gets no host bridge. */
@Suppress("UNUSED_PARAMETER")
suspend fun EmulatorSetupCoroutine.run(plan: RuntimePaths): RuntimeReadyConfig? = null

/**
 * Starts command as session sessionId, copies its output to the session's log and waits for its exit code; the
 * session's entry is dropped at the end while ownsSession says the id is still this session's.
 */
suspend fun WineRuntimeSessions.start(command: ProcessSpec, sessionId: String, ownsSession: () -> Boolean): Int = coroutineScope {
    val process = (EmulatorSetupCoroutine(command, null, 0) as suspend CoroutineScope.() -> Any?)(this) as Process
    val key = RuntimeSessionId(sessionId)
    runningSessions[key] = process
    val logFile = File(logDirectory, "$sessionId.log")
    launch(Dispatchers.IO) { (RuntimeTaskContinuation(this@start, process, logFile, null) as suspend CoroutineScope.() -> Any?)(this) }
    try {
        runInterruptible(Dispatchers.IO) { process.waitFor() }.also {
            WineRuntimeSessions.logExitFailure(command.environment["WINEPREFIX"], logFile, it)
        }
    } finally {
        if (ownsSession()) runningSessions.remove(key)
    }
}

/** Ends session sessionId's process tree, if it runs. */
fun WineRuntimeSessions.cancelSession(sessionId: String) {
    (runningSessions.remove(RuntimeSessionId(sessionId)) as Process?)?.let { killSession(it, null) }
}

/** Ends session's process tree. */
@Suppress("UNUSED_PARAMETER")
fun WineRuntimeSessions.kill(session: Any, sessionId: String) = killSession(session as Process, null)

/** Ends session sessionId's process tree and forgets the session. */
fun WineRuntimeSessions.stop(sessionId: String, session: Any) {
    runningSessions.remove(RuntimeSessionId(sessionId))
    killSession(session as Process, null)
}

/** The use session sessionId makes of the device now; all zero when it does not run. */
suspend fun WineRuntimeSessions.detach(sessionId: String): ProcessStats = coroutineScope {
    (RuntimeTaskContinuation(this@detach, sessionId, null) as suspend CoroutineScope.() -> Any?)(this) as ProcessStats
}
