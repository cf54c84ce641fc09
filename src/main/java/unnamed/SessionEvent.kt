package unnamed

/**
 * What a runtime session controller reports about its session: idle (StopEvent), starting
 * (StartingRequest), running a command, stopping (StoppingEvent), exited with a code, or failed
 * with a message.
 */
interface SessionEvent

/** No session is running. */
object StopEvent : SessionEvent

/** Session sessionId runs command. */
data class RunningEvent(@JvmField val sessionId: String, @JvmField val command: ProcessSpec) : SessionEvent

/** Session sessionId ended; its process exited with exitCode. */
data class ExitedEvent(@JvmField val sessionId: String, @JvmField val exitCode: Int) : SessionEvent

/** Session sessionId failed; message tells why. */
data class FailedEvent(@JvmField val sessionId: String, @JvmField val message: String) : SessionEvent
