// Stand-in for the UI toolkit's snapshotFlow (androidx.compose.runtime.snapshotFlow).
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Stand-in for flows that follow values computed from snapshot state. */
object SnapshotFlows {
    /**
     * Sends block's value, then its new value each time an applied snapshot changes a state that
     * block read; a value equal to the last one sent is not sent again.
     */
    @JvmStatic
    fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
        val readSet = HashSet<Any?>()
        val readObserver: (Any?) -> Unit = { readSet.add(it) }
        val appliedChanges = Channel<Set<*>>(Channel.UNLIMITED)
        val unregister = Snapshot.registerApplyObserver { changes: Any?, _: Any? ->
            appliedChanges.trySend(changes as Set<*>)
            Unit
        }
        try {
            var last = Snapshot.observe(readObserver, block)
            @Suppress("UNCHECKED_CAST")
            emit(last as T)
            while (true) {
                val changes = appliedChanges.receive()
                if (changes.any { it in readSet }) {
                    readSet.clear()
                    val next = Snapshot.observe(readObserver, block)
                    if (next != last) {
                        last = next
                        @Suppress("UNCHECKED_CAST")
                        emit(next as T)
                    }
                }
            }
        } finally {
            unregister.invoke()
        }
    }
}
