package unnamed

/**
 * Forwards an event to every registered handler, in registration order.
 */
class HandlerDispatcher {
    val handlers: NodeList<AttachableNode> = NodeList(arrayOfNulls<AttachableNode>(16))

    suspend fun dispatchAll(event: HandlerEvent) {
        // Content and size are read once, so handlers added during dispatch are not called.
        val content = handlers.content
        val size = handlers.size
        for (index in 0 until size) {
            val handler = content[index] as AttachableNode
            handler.dispatch { event }
        }
    }
}
