/*
 * Runs a fling along the owner's orientation inside a scroll session and writes the fling's
 * numeric result back into a packed value. invoke copies the captured state through create, which
 * parks the session in tempState, and starts the body at label 0. Before the single suspension
 * point, the body saves owner, target and the old packed value into fields. The label 1 branch
 * rebuilds its locals from those fields after resuming, then both paths share the final write.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class AnimateOffsetCoroutine(
    val initialState: LoopContinuation,
    val target: LoopContinuation2,
    val position: Long,
    completion: Continuation<Unit>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    /**
     * Holds the ScrollSession until label 0 reads it, then is reused to hold the owner across the
     * suspension.
     */
    var tempState: Any? = null
    var currentState: LoopContinuation? = null
    var velocityHolder: LoopContinuation2? = null
    /**
     * The packed value of target read before the fling, used as the base when the result is
     * written back.
     */
    var savedValue: Long = 0L

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val session = p1 as ScrollSession

        return (create(p2 as Continuation<*>, session) as AnimateOffsetCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val animateOffsetCoroutine = AnimateOffsetCoroutine(initialState, target, position, completion as Continuation<Unit>)
        animateOffsetCoroutine.tempState = value

        return animateOffsetCoroutine
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(rawResult(result))

    @JvmName("invokeSuspendValue")
    fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val loopContinuation: LoopContinuation
        val owner: LoopContinuation
        val loopContinuation2: LoopContinuation2
        val l: Long
        val d = Orientation.Horizontal

        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(outcome)

                val session = tempState as ScrollSession
                owner = initialState

                val adapter = ScopeAdapter(1, owner, session)

                val c = owner.flingHandler
                loopContinuation2 = target

                l = loopContinuation2.value

                val d1 = owner.orientation
                // Takes the x component of position for horizontal orientation and the y component
                // otherwise, then passes it through the owner's reverseIfNeeded.
                val d1b = owner.reverseIfNeeded(if (d1 == d) PackedVector.x(position) else PackedVector.y(position))

                tempState = owner
                currentState = owner
                velocityHolder = loopContinuation2
                savedValue = l

                label = 1

                // performFling either returns its numeric result directly or COROUTINE_SUSPENDED.
                // In the second case the result arrives later as outcome in the label 1 branch.
                outcome = c.performFling(adapter, d1b, this)
                if (outcome === COROUTINE_SUSPENDED) return outcome

                loopContinuation = owner
            }
            1 -> {
                l = savedValue
                loopContinuation2 = velocityHolder!!
                owner = currentState!!
                loopContinuation = tempState as LoopContinuation
                ResultUtils.throwOnFailure(outcome)
            }
            else -> {
                Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // The result goes through reverseIfNeeded again before storing, matching the conversion
        // applied to position.
        val d1b = loopContinuation.reverseIfNeeded((outcome as Number).toFloat())

        // Rebuilds the value from the saved one with the result in the first float argument for
        // horizontal orientation and in the second for vertical, the other set to 0f.
        loopContinuation2.value = if (owner.orientation == d) PackedVector.copy(l, d1b, 0f, 2) else PackedVector.copy(l, 0f, d1b, 1)

        return Unit
    }
}
