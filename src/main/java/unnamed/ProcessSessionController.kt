/*
 * Runs one runtime session at a time and publishes its lifecycle as a StateFlow of events.
 * runSession claims an id under the mutex and runs emulator setup. It then builds the launch
 * command and waits for the process manager's exit code, publishing starting, running, then exited
 * or failed events. The other methods read the current id under the same mutex and call the
 * process manager on the IO dispatcher. With no session active, they return at once or return an
 * empty ProcessStats.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ProcessSessionController(
    private val processManager: WineRuntimeSessions,
    private val emulatorSetup: EmulatorSetupCoroutine,
) {
    private val commandRunner: () -> Any? = CommandRunners.Default
    private val scheduler: () -> RuntimeSessionId = Schedulers.Default
    private val mutex: Mutex = Mutex()
    /**
     * Starts as StopEvent, the idle state; each value replaces the last, so collectors see only
     * the latest event.
     */
    private val events: MutableStateFlow<SessionEvent> = MutableStateFlow(StopEvent)
    val eventStream: StateFlow<SessionEvent> = events.asStateFlow()

    /**
     * Non-null while a session runs; guarded by mutex everywhere except the liveness check passed
     * to start.
     */
    private var sessionId: String? = null

    suspend fun runSession(plan: RuntimePaths): SessionEvent {
        val newSessionId = mutex.withLock {
            // A second call while a session is active throws IllegalStateException before any
            // event is published.
            check(sessionId == null) { "A runtime session is already active" }
            val createdId = scheduler().value
            events.value = StartingRequest(createdId, plan)
            sessionId = createdId
            createdId
        }
        try {
            return try {
                val runtime = emulatorSetup.run(plan)
                val command = LaunchCommandBuilder.build(plan, runtime)
                events.value = RunningEvent(newSessionId, command)
                val exitCode = coroutineScope {
                    // The lambda reports whether this session still owns the id, so it turns false
                    // once the id is cleared.
                    processManager.start(command, newSessionId) { sessionId == newSessionId }
                }
                ExitedEvent(newSessionId, exitCode).also { events.value = it }
            } catch (e: CancellationException) {
                // A cancelled session goes back to the idle state and the cancellation propagates
                events.value = StopEvent
                throw e
            } catch (e: Throwable) {
                // Any other failure becomes a FailedEvent returned to the caller, using the
                // exception class name when the message is null.
                FailedEvent(newSessionId, e.message ?: e.javaClass.simpleName).also { events.value = it }
            }
        } finally {
            // Only clear the id if it still belongs to this session
            mutex.withLock {
                if (sessionId == newSessionId) {
                    sessionId = null
                }
            }
        }
    }

    suspend fun interruptProcess() {
        val currentSessionId = mutex.withLock {
            sessionId?.let { RuntimeSessionId(it) }
        }?.value ?: return
        withContext(Dispatchers.IO) {
            processManager.cancelSession(currentSessionId)
        }
    }

    suspend fun killProcess() {
        val sessionToStop = mutex.withLock {
            sessionId?.let { RuntimeSessionId(it) }
        }?.value ?: return
        val session = processManager.runningSessions[RuntimeSessionId(sessionToStop)]
        if (session != null) {
            withContext(Dispatchers.IO) {
                processManager.kill(session, sessionToStop)
            }
        }
    }

    suspend fun detachSession(): ProcessStats {
        val commandId = mutex.withLock {
            sessionId?.let { RuntimeSessionId(it) }
        }?.value ?: return ProcessStats()
        return withContext(Dispatchers.IO) {
            processManager.detach(commandId)
        }
    }

    /** The running session's use for the stats panel; nothing running reads as all zero. */
    suspend fun snapshot(): ProcessStats = detachSession()

    suspend fun stopProcessLogged() {
        val sessionToStop = mutex.withLock {
            // StoppingEvent is published only when a session is active, while the lock is held.
            sessionId?.also { events.value = StoppingEvent(it) }?.let { RuntimeSessionId(it) }
        }?.value ?: return
        val session = processManager.runningSessions[RuntimeSessionId(sessionToStop)]
        if (session != null) {
            withContext(Dispatchers.IO) {
                processManager.stop(sessionToStop, session)
            }
        }
    }
}
