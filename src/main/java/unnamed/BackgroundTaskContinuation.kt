package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * kind 0 runs the RuntimeTaskContinuation task, kind 1 the GestureTask, and any other value the
 * gi0 task. Each instance starts one task and then completes.
 */
class BackgroundTaskContinuation(
	@JvmField val repository: rb2,
	@JvmField val target: InputTarget,
	completion: Continuation<Any?>?,
	@JvmField val kind: Int,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
	@JvmField var label = 0

	override fun invoke(p1: Any?, p2: Any?): Any? {
		val unit = Unit
		val scope = p1 as CoroutineScope
		val completion = p2 as Continuation<Any?>
		return when (kind) {
			0 -> (create(completion, scope) as BackgroundTaskContinuation).invokeSuspend(unit)
			1 -> (create(completion, scope) as BackgroundTaskContinuation).invokeSuspend(unit)
			else -> (create(completion, scope) as BackgroundTaskContinuation).invokeSuspend(unit)
		}
	}

	/**
	 * value is ignored. Any kind other than 0 or 1 is copied as 2, which selects the same branch.
	 */
	override fun create(completion: Continuation<*>, value: Any?): Continuation<*> = when (kind) {
		0 -> BackgroundTaskContinuation(
			repository = repository,
			target = target,
			completion = completion,
			kind = 0,
		)
		1 -> BackgroundTaskContinuation(
			repository = repository,
			target = target,
			completion = completion,
			kind = 1,
		)
		else -> BackgroundTaskContinuation(
			repository = repository,
			target = target,
			completion = completion,
			kind = 2,
		)
	}

	override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(rawResult(result))

	@JvmName("invokeSuspendValue")
	fun invokeSuspend(result: Any?): Any? {
		val target = this.target
		val scope = this.repository
		val state = COROUTINE_SUSPENDED
		val unit = Unit
		when (kind) {
			0 -> {
				when (label) {
					0 -> {
						ResultUtils.throwOnFailure(result)
						// label must change before the call: if the task suspends, the resume
						// lands in branch 1, which only checks the result.
						label = 1
						val r = mv.t(RuntimeTaskContinuation(scope, target, null, 13), this)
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
			1 -> {
				when (label) {
					0 -> {
						ResultUtils.throwOnFailure(result)
						label = 1
						val r = fw.g(scope, GestureTask(target, null, 1), this)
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
						label = 1
						// All callbacks and actions are bound to the same target before being
						// wrapped and passed to gi0.
						val targetCallback = TargetCallbacks(target, 0)
						val firstAction = TargetActions(target, 0)
						val secondAction = TargetActions(target, 1)
						val indexedCallback = IndexedCallbacks(17, target)
						// Read of a detector constant whose value is not used here.
						ji0.a
						val forwardingCallback = ForwardingCallbacks(5, targetCallback)
						val forwardingAction = ForwardingActions(12, firstAction)
						val p = Options(18)
						val r = fw.g(
							scope,
							gi0(p, forwardingCallback, indexedCallback, secondAction, forwardingAction, null),
							this,
						)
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
