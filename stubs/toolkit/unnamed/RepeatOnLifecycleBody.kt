// Stand-in for the lifecycle library's repeatOnLifecycle body that runs on the main dispatcher:
// it starts the block each time the lifecycle reaches the state and cancels it when it falls back.
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

/**
 * Runs until the lifecycle is destroyed. Each time it moves up to [state] the [block] is launched in
 * [scope] under one mutex (CatalogCoverCoroutine case 17), and each time it moves down from [state]
 * that launch is cancelled.
 */
class RepeatOnLifecycleBody(
    lifecycle: Lifecycle?,
    state: Lifecycle.State?,
    private val scope: CoroutineScope?,
    private val block: Function2<Any?, Any?, Any?>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int
) : Function2<Any?, Any?, Any?> {
    private val lifecycle: Lifecycle = lifecycle!!
    private val state: Lifecycle.State = state!!

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private suspend fun run() {
        if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
            return
        }
        var launchedJob: Job? = null
        var observer: LifecycleEventObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val startWorkEvent = Lifecycle.Event.upTo(state)
                val cancelWorkEvent = Lifecycle.Event.downFrom(state)
                val mutex = Mutex()
                observer = LifecycleEventObserver { _, event ->
                    if (event == startWorkEvent) {
                        val runBlock = CatalogCoverCoroutine(mutex, block, null, 17)
                        launchedJob = CoroutineBuilders.launch(scope, null, null, runBlock, 3)
                        return@LifecycleEventObserver
                    }
                    if (event == cancelWorkEvent) {
                        launchedJob?.cancel()
                        launchedJob = null
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        continuation.resume(Unit)
                    }
                }
                lifecycle.addObserver(observer!!)
            }
        } finally {
            launchedJob?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
}
