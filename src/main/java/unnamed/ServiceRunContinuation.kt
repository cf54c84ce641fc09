/*
 * Runs one of two coordinator tasks as a two-argument suspend lambda: kind 0 executes
 * holder.coordinator.primaryTask and every other kind executes secondaryTask, each with this as
 * continuation. invoke builds a fresh instance through create and starts it. label marks whether
 * the single suspension point has been passed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ServiceRunContinuation(
	@JvmField val owner: ServiceHolder,
	completion: Continuation<Any?>?,
	@JvmField val kind: Int,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
	/**
	 * 0 before the task starts and 1 after it has started; any other value is reported and makes
	 * invokeSuspend return null.
	 */
	@JvmField var label = 0

	/**
	 * Both branches create a new instance that keeps this kind, so the invoked instance itself is
	 * never resumed.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		val unit = Unit
		val scope = p1 as CoroutineScope
		val completion = p2 as Continuation<Any?>
		return when (kind) {
			0 -> (create(completion, scope) as ServiceRunContinuation).invokeSuspend(unit)
			else -> (create(completion, scope) as ServiceRunContinuation).invokeSuspend(unit)
		}
	}

	/**
	 * Any kind other than 0 is normalized to 1 in the copy; the value argument is ignored.
	 */
	override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
		val owner = this.owner
		return when (kind) {
			0 -> ServiceRunContinuation(
				owner = owner,
				completion = completion,
				kind = 0,
			)
			else -> ServiceRunContinuation(
				owner = owner,
				completion = completion,
				kind = 1,
			)
		}
	}

	override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(rawResult(result))

	@JvmName("invokeSuspendValue")
	fun invokeSuspend(result: Any?): Any? {
		val holder = owner
		val state = COROUTINE_SUSPENDED
		val unit = Unit
		when (kind) {
			0 -> {
				when (label) {
					0 -> {
						ResultUtils.throwOnFailure(result)
						// coordinator is read from the holder on each first entry, not cached in
						// the instance.
						val coordinator = holder.coordinator
						// label is set before execute, so resuming after a suspension only checks
						// the result for failure.
						label = 1
						val r = coordinator.primaryTask.execute(this)
						if (r === state) return state
					}
					1 -> ResultUtils.throwOnFailure(result)
					else -> {
						Logger2.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return unit
			}
			else -> {
				when (label) {
					0 -> {
						ResultUtils.throwOnFailure(result)
						val coordinator = holder.coordinator
						label = 1
						val r = coordinator.secondaryTask.execute(this)
						if (r === state) return state
					}
					1 -> ResultUtils.throwOnFailure(result)
					else -> {
						Logger2.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return unit
			}
		}
	}
}
