package unnamed

/** Key whose current value, when set, takes over text input sessions. */
val TextInputInterceptorKey = LocalProvider(1) { null }

/**
 * Starts a text input session for an attached node and runs [suspendSession] in it.
 */
suspend fun establishTextInputSession(
    inputSessionControllerModifierNode: TextInputModifierNode,
    suspendSession: suspend (Any?) -> Any?
): Nothing {
    // Throws IllegalStateException when the node is detached.
    check(inputSessionControllerModifierNode.isAttached) {
        "establishTextInputSession called from an unattached node"
    }
    val host = inputSessionControllerModifierNode.requireHostServices()
    val controller = inputSessionControllerModifierNode.requireInputNode().composer
    // startInputSession returns Nothing, so the next call is reached only when an interceptor
    // value is set.
    if (currentValueOf(controller, TextInputInterceptorKey) == null) {
        startInputSession(host, suspendSession)
    }
    handleInterceptedSession()
}

/**
 * Runs [block] in a new input session hosted by [controller].
 */
suspend fun startInputSession(
    controller: HostServices,
    block: suspend (Any?) -> Any?
): Nothing {
    (controller as HostServicesImpl).launchSession(block)
}
