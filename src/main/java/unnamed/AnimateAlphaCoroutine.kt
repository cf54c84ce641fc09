/*
 * Drives an animatable dimension value toward targetAlpha as a restartable suspend lambda, in one
 * of three variants picked by kind. Each call to invoke copies the captured arguments into a fresh
 * instance through create and runs invokeSuspend from label 0. After that, label records which
 * suspending call (snap or animate) was in flight, so a resume only checks its result. Variants 0
 * and 1 pick an interaction from the current value before animating. Variant 2 passes the last
 * interaction from a state holder and stores animationSpec back into it once done.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.Animatable as DimensionAnimatable
import unnamed.DpValue as Dimension
import unnamed.DragInteraction as DragEvent
import unnamed.FocusInteraction as FocusEvent
import unnamed.HoverInteraction as HoverEvent
import unnamed.Interaction as InteractionEvent
import unnamed.MutableState as ValueHolder
import unnamed.PressInteraction as PressEvent

/**
 * extra holds the variant-specific payload: an ElevationLevels for kind 0, an ElevationLevelPair
 * for kind 1, and a state holder for any other kind. A mismatched pairing fails on the cast inside
 * invokeSuspend.
 */
class AnimateAlphaCoroutine(
    val animatable: DimensionAnimatable,
    val targetAlpha: Float,
    val animate: Boolean,
    val extra: Any?,
    val animationSpec: InteractionEvent,
    completion: Continuation<Unit>?,
    val kind: Int
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * State-machine position: 0 before the first step, 1 after a snap was started, 2 after an
     * animation was started. Any other value is rejected on resume.
     */
    var label: Int = 0

    /**
     * Constructor for the holder-backed variant: it always sets kind 2 and stores lastInteraction
     * as extra.
     */
    constructor(
        animatable: DimensionAnimatable,
        targetAlpha: Float,
        animate: Boolean,
        animationSpec: InteractionEvent,
        lastInteraction: ValueHolder,
        completion: Continuation<Unit>?
    ) : this(animatable, targetAlpha, animate, lastInteraction, animationSpec, completion, 2)

    /**
     * p1 is the coroutine scope and p2 the caller's continuation; the scope itself is not used by
     * the body.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope

        return (create(p2 as Continuation<*>, scope) as AnimateAlphaCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        // Copies every captured argument, so each launch runs with its own label starting at 0.
        val animateAlphaCoroutine = AnimateAlphaCoroutine(animatable, targetAlpha, animate, extra, animationSpec, completion as Continuation<Unit>, kind)
        return animateAlphaCoroutine
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(rawResult(result))

    @JvmName("invokeSuspendValue")
    fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        var interaction: InteractionEvent? = null
        var _result: Any? = Unit

        when (kind) {
            0 -> {
                val jq1: ElevationLevels = extra as ElevationLevels

                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)

                        // The whole body is skipped when the current value already equals the
                        // target, leaving _result as Unit so the call completes immediately.
                        if (!Dimension.areEqual((animatable.state.value as Dimension).value, targetAlpha)) {
                            if (!animate) {
                                val kh = Dimension(targetAlpha)

                                label = 1
                                // If snapTo finished without suspending, Unit is returned now.
                                // Otherwise control falls through, so COROUTINE_SUSPENDED is
                                // returned and the resume lands in the label 1 branch.
                                if (animatable.snapTo(this, kh) != coroutineSingletons) return _result
                            } else {
                                val e = (animatable.state.value as Dimension).value

                                // Chooses the interaction from where the value currently sits: 0
                                // gives a press, a value equal to jq1.first gives a hover, and any
                                // other value leaves it null. For example, a current value equal
                                // to jq1.first passes a HoverEvent to the animation.
                                if (Dimension.areEqual(e, 0f)) interaction = PressEvent(0L)
                                else if (Dimension.areEqual(e, jq1.first)) interaction = HoverEvent()
                                else if (Dimension.areEqual(e, 0f)) interaction = FocusEvent()

                                label = 2
                                // Same suspension pattern as the snap, but recorded as label 2.
                                if (OverscrollSpecs.animateOverscroll(animatable, targetAlpha, interaction, animationSpec, this) != coroutineSingletons) return _result
                            }

                            _result = coroutineSingletons
                        }
                    }
                    // Resuming after a snap or an animation only rethrows a failed result; the
                    // awaited call has already moved the value.
                    1, 2 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        // Any label other than 0, 1 or 2 means the instance was resumed without
                        // being started through invoke.
                        Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        _result = null
                    }
                }

                return _result
            }
            1 -> {
                val ts: ElevationLevelPair = extra as ElevationLevelPair

                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)

                        if (!Dimension.areEqual((animatable.state.value as Dimension).value, targetAlpha)) {
                            if (!animate) {
                                val kh = Dimension(targetAlpha)
                                label = 1

                                if (animatable.snapTo(this, kh) != coroutineSingletons) return _result
                            } else {
                                val e = (animatable.state.value as Dimension).value

                                // Same choice as kind 0, plus a drag interaction when the value
                                // equals ts.second. A value equal to ts.second yields DragEvent,
                                // and 0 still yields PressEvent.
                                if (Dimension.areEqual(e, 0f)) interaction = PressEvent(0L)
                                else if (Dimension.areEqual(e, ts.first)) interaction = HoverEvent()
                                else if (Dimension.areEqual(e, 0f)) interaction = FocusEvent()
                                else if (Dimension.areEqual(e, ts.second)) interaction = DragEvent()

                                label = 2

                                if (OverscrollSpecs.animateOverscroll(animatable, targetAlpha, interaction, animationSpec, this) != coroutineSingletons) return _result
                            }

                            _result = coroutineSingletons
                        }
                    }
                    1, 2 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        _result = null
                    }
                }

                return _result
            }
            else -> {
                val o1 = extra as ValueHolder

                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)

                        // Nothing to animate when the value already matches the target
                        if (Dimension.areEqual((animatable.state.value as Dimension).value, targetAlpha)) return _result

                        if (!animate) {
                            val kh = Dimension(targetAlpha)
                            label = 1

                            // Unlike the other variants, a snap that completes without suspending
                            // falls through to update the holder below instead of returning.
                            if (animatable.snapTo(this, kh) == coroutineSingletons) return coroutineSingletons
                        } else {
                            // The interaction handed to the animation is whatever the holder last
                            // stored, possibly null on the first run.
                            val lastInteraction = o1.value as InteractionEvent?
                            label = 2

                            if (OverscrollSpecs.animateOverscroll(animatable, targetAlpha, lastInteraction, animationSpec, this) == coroutineSingletons) return coroutineSingletons
                        }
                    }
                    1, 2 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Reached after the immediate path or a resume from label 1 or 2, so the holder
                // records animationSpec for the next run. The early return for an equal value
                // skips this update.
                o1.value = animationSpec

                return _result
            }
        }
    }
}
