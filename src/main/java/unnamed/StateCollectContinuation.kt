package unnamed

class StateCollectContinuation(
	@JvmField val scope: n90,
	@JvmField val flow: FlowGate,
	@JvmField val onStart: lw0,
	@JvmField val onEmit: lw0,
	@JvmField val onError: qw0,
	@JvmField val collector: lw0,
	completion: a60?,
) : cj2(completion), pw0 {
	@JvmField var label = 0
	@JvmField var argument: Any? = null

	override fun h(p1: Any?, p2: Any?): Any? {
		val source = p1 as SentinelValue
		return (q(p2 as a60, source) as StateCollectContinuation).s(ag3.a)
	}

	/**
	 * Each call builds a fresh instance from the same fields, and the SentinelValue from h rides
	 * in argument.
	 */
	override fun q(completion: a60, argument: Any?): a60 {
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
				b42.P(result)
				val source = argument as SentinelValue
				// label moves to 1 before z53.g runs, so a resume after suspension only checks the
				// result and completes.
				label = 1
				val outcome = z53.g(source, scope, flow, onStart, onEmit, onError, collector, this)
				if (outcome === o90.COROUTINE_SUSPENDED) {
					return o90.COROUTINE_SUSPENDED
				}
			}
			1 -> b42.P(result)
			else -> {
				Logger2.fail("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}
		return ag3.a
	}
}
