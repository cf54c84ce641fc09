/*
 * Collects the host flow with a StateSetter2 bound to request and a value chosen by kind: 1 when
 * kind is 0, otherwise 3. run suspends until collection ends.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class DispatchAction(
    private val kind: Int,
    private val host: Flow<Any?>,
    private val request: MutableState,
) {
    suspend fun run() {
        val state = when (kind) {
            0 -> {
                1
            }
            else -> {
                3
            }
        }
        host.collect(
            StateSetter2(request, state),
        )
    }
}
