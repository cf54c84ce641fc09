/*
 * Runs one of three pointer-gesture bodies, chosen by kind, as a two-argument suspend lambda over
 * the PointerInputScope in repository, reporting to the TextDragObserver in target. invoke casts
 * its arguments to a scope and a completion, builds a fresh instance through create, and starts it
 * with invokeSuspend. Each body has one suspension point, and label records whether it has been
 * passed. Kind 0 runs coroutineScope with a RuntimeTaskContinuation, kind 1 runs pre-drag
 * detection, and every other kind runs detectDragGestures wired to the observer.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class BackgroundTaskContinuation(
	@JvmField val repository: PointerInputScope,
	@JvmField val target: TextDragObserver,
	completion: Continuation<*>?,
	@JvmField val kind: Int,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
	/**
	 * Holds 0 before the gesture call starts and 1 once it has started; any other value is
	 * reported through Logger2.fail and makes invokeSuspend return null.
	 */
	@JvmField var label = 0

	/**
	 * Every branch builds a new instance with the same kind and runs it from label 0, so the
	 * instance invoked here is never the one that gets resumed.
	 */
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
	 * Copies repository and target and binds the new completion; value, the scope, is not stored.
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

	/**
	 * Unwraps the Result with rawResult and passes it to the value-based state machine below.
	 */
	override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(rawResult(result))

	@JvmName("invokeSuspendValue")
	fun invokeSuspend(result: Any?): Any? {
		val target = this.target
		val scope = this.repository
		// Returning this sentinel tells the caller that the step suspended and that this
		// continuation will later be resumed with label 1.
		val state = COROUTINE_SUSPENDED
		val unit = Unit
		when (kind) {
			0 -> {
				when (label) {
					0 -> {
						ResultUtils.throwOnFailure(result)
						// label is set before the call so that a later resume lands in the branch
						// that only checks for failure.
						label = 1
						val r = CoroutineSuspendCalls.coroutineScope(RuntimeTaskContinuation(scope, target, null, 13), this)
						if (r === state) return state
					}
					// On resume, only a failure in result is surfaced; the value is dropped and
					// Unit is returned.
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
						// startCoroutineUninterceptedOrReturn runs the block on the current thread
						// with this as its completion, so it either returns the finished result at
						// once or returns COROUTINE_SUSPENDED.
						val r = suspend { scope.detectPreDragGesturesWithObserver(target) }.startCoroutineUninterceptedOrReturn(this)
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
						// These lambdas adapt detectDragGestures callbacks to the observer: the
						// start point and the drag delta pass through as packed Long values, and
						// the PointerInputChange is ignored.
						val onDragStart = { startPoint: Long -> target.onStart(startPoint) }
						val onDragEnd = { target.onStop() }
						val onDragCancel = { target.onCancel() }
						val onDrag = { _: PointerInputChange, delta: Long -> target.onDrag(delta) }
						val r = suspend {
							scope.detectDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag)
						}.startCoroutineUninterceptedOrReturn(this)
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
