package unnamed

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

/**
 * One run of a game's guest process: starts the process the launch spec describes under a fresh
 * session id (its log is files/runtime/logs/<id>.log), waits until the session ends and tells how
 * it ended. onStarted runs once the process is up.
 */
class RuntimeSession(private val context: Context, private val onStarted: () -> Unit) {
    suspend fun run(spec: ProcessSpec): RuntimeSessionResult =
        try {
            val session = ProcessRuntimeSession(WineRuntimeSessions(context), spec, UUID.randomUUID().toString(), onStarted)
            ProcessExited(coroutineScope { with(session) { invoke() } })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // As the session controller does: the class name stands in when there is no message.
            SessionFailed(e.message ?: e.javaClass.simpleName)
        }
}
