/*
 * Runs flow once as a resumable suspend block. invoke builds a fresh copy through create, so each
 * launch starts with attempts at 0. The first entry reads delayConfig's position into an Offset2
 * and calls flow with timeSource, that offset and this object as the continuation. If flow
 * suspends, resuming this continuation re-enters invokeSuspend with attempts at 1, and that entry
 * only passes the value to ResultUtils.throwOnFailure.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.PointerInputChange as DelayConfig

public final class DelayedCoroutine(
    private val flow: Function3<FlowGate, Offset2, Continuation<Any?>, Any?>,
    private val timeSource: FlowGate,
    private val delayConfig: DelayConfig,
    completion: Continuation<*>?,
    private val mode: Int
) : SuspendLambdaBase(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume label: 0 before flow is called and 1 after it; any other value means resume came
     * before invoke.
     */
    private var attempts = 0

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(completion, scope) as DelayedCoroutine).invokeSuspend(Unit)

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        DelayedCoroutine(
            flow,
            timeSource,
            delayConfig,
            completion,
            mode,
        )

    /**
     * Unwraps the Result with rawResult and hands the value to the label-driven body below.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(rawResult(result))

    @JvmName("invokeSuspendValue")
    fun invokeSuspend(result: Any?): Any? {
        val config: DelayConfig = this.delayConfig
        val gate: FlowGate = this.timeSource
        val function: Function3<FlowGate, Offset2, Continuation<Any?>, Any?> = this.flow
        when (this.attempts) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val offsetValue: Long = config.position
                val offset = Offset2(offsetValue)
                // Set before the call, so a later resume of this continuation takes the branch
                // that only checks the result and never calls flow a second time.
                this.attempts = 1
                if (function(
                        gate,
                        offset,
                        this,
                    ) === COROUTINE_SUSPENDED
                ) {
                    // Passes the suspension marker up so the caller knows the block has not
                    // finished yet.
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> ResultUtils.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
