package unnamed

class DispatchAction(
    private val kind: Int,
    private val host: SuspendInvoker,
    private val request: GestureEvent,
) {
    suspend fun run() {
        // kind 0 maps to state 1; every other kind maps to 3.
        val state = when (kind) {
            0 -> {
                1
            }
            else -> {
                3
            }
        }
        host.emit(
            StateSetter2(request, state),
        )
    }
}
