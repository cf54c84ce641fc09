/*
 * Runs as a suspend lambda whose first argument is a SentinelValue. h builds a fresh instance
 * through q, which stores that argument, and then starts it with s. s passes the source together
 * with the captured scope, flow and callbacks to z53.g, using this as continuation. It suspends at
 * most once, and label records that the call has started.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class StateCollectContinuation(
	@JvmField val scope: CoroutineScope,
	@JvmField val flow: FlowGate,
	@JvmField val onStart: Function1<Any?, Any?>,
	@JvmField val onEmit: Function1<Any?, Any?>,
	@JvmField val onError: Function3<Any?, Any?, Any?, Any?>,
	@JvmField val collector: Function1<Any?, Any?>,
	completion: Continuation<Any?>?,
) : cj2(completion), Function2<Any?, Any?, Any?> {
	@JvmField var label = 0
	/**
	 * Set by q and read back as a SentinelValue in step 0 of s.
	 */
	@JvmField var argument: Any? = null

	override fun h(p1: Any?, p2: Any?): Any? {
		val source = p1 as SentinelValue
		return (q(p2 as Continuation<Any?>, source) as StateCollectContinuation).s(Unit)
	}

	/**
	 * Each call yields a new instance with the same captured fields, so label and argument are
	 * never shared between runs.
	 */
	override fun q(completion: Continuation<Any?>, argument: Any?): Continuation<Any?> {
		val onError = this.onError
		val collector = this.collector
		val continuation = StateCollectContinuation(
			scope = scope,
			flow = flow,
			onStart = onStart,
			onEmit = onEmit,
			onError = onError,
			collector = collector,
			completion = completion,
		)
		continuation.argument = argument
		return continuation
	}

	override fun s(result: Any?): Any? {
		when (label) {
			0 -> {
				ResultUtils.throwOnFailure(result)
				val source = argument as SentinelValue
				// label moves to 1 before the call, so a resume only checks the result for failure
				// and returns Unit.
				label = 1
				val outcome = z53.g(source, scope, flow, onStart, onEmit, onError, collector, this)
				if (outcome === COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}
			}
			1 -> ResultUtils.throwOnFailure(result)
			else -> {
				Logger2.fail("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}
		return Unit
	}
}
