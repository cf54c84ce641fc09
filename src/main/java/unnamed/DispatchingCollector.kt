/*
 * Forwards each emitted value into a shared channel, paired with this collector's fixed index.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

internal class DispatchingCollector(
    private val channel: Channel<IndexedValue<Any?>>,
    private val index: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Suspends while the channel has no room for the value.
        channel.send(IndexedValue(index, value))
        // Let other collectors run between emissions
        yield()
    }
}
