// Stand-in for the UI toolkit's suspending pointer input node.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Stand-in for the node of a pointer input modifier: its handler is started in the node's scope at
 * the first pointer event; each event then resumes, in its pass, the handler waiting for it.
 * Cancelled input and a new handler restart the handler at the next event.
 */
class SuspendingPointerInputNode(handler: PointerInputEventHandler) : ModifierNode(), PointerInputModifierNode,
    PointerInputScope {
    var handler: PointerInputEventHandler = handler
        set(value) {
            field = value
            resetPointerInputHandler()
        }
    private var job: Job? = null
    private var lastEvent: PointerEvent = PointerEvent(emptyList(), PointerEvent.TYPE_UNKNOWN)
    private val waiters = ArrayList<Waiter>()
    override var size: Long = 0L
        private set

    override fun getDensity(): Float = requireDensity().density

    override fun getFontScale(): Float = requireDensity().fontScale

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R {
        val waiter = Waiter()
        waiters.add(waiter)
        try {
            return waiter.block()
        } finally {
            waiters.remove(waiter)
        }
    }

    override fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, size: Long) {
        this.size = size
        if (pass == PointerEventPass.Initial) {
            lastEvent = event
        }
        if (job == null) {
            job = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                with(handler) { invoke() }
            }
        }
        for (waiter in waiters.toList()) {
            waiter.offer(event, pass)
        }
    }

    override fun onCancelPointerInput() {
        resetPointerInputHandler()
    }

    override fun onDetach() {
        job = null
        waiters.clear()
    }

    /** Cancels the running handler; the next event starts it again. */
    fun resetPointerInputHandler() {
        job?.cancel()
        job = null
    }

    /** One awaitPointerEventScope block and the event it waits for. */
    private inner class Waiter : AwaitPointerEventScope {
        private var continuation: CancellableContinuation<PointerEvent>? = null
        private var awaitedPass = PointerEventPass.Main

        override val size: Long
            get() = this@SuspendingPointerInputNode.size

        override val currentEvent: PointerEvent
            get() = lastEvent

        override fun getDensity(): Float = this@SuspendingPointerInputNode.density

        override fun getFontScale(): Float = this@SuspendingPointerInputNode.fontScale

        override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent =
            suspendCancellableCoroutine { continuation ->
                awaitedPass = pass
                this.continuation = continuation
            }

        fun offer(event: PointerEvent, pass: PointerEventPass) {
            val waiting = continuation
            if (waiting != null && pass == awaitedPass) {
                continuation = null
                waiting.resume(event)
            }
        }
    }
}
