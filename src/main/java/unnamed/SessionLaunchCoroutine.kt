/*
 * Runs a SessionLaunchBody built from these parameters through gate.execute with the enabled flag,
 * returning its result.
 */
package unnamed

class SessionLaunchCoroutine(
    private val mode: Int,
    private val gate: LaunchGate,
    private val enabled: Boolean,
    private val strict: Boolean,
    private val options: (Any?) -> Any?,
) {
    suspend fun invoke(): Any? {
        return gate.execute(enabled, SessionLaunchBody(strict, enabled, gate, options, mode))
    }
}
