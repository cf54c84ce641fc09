/*
 * A suspend lambda with two variants chosen by constructor. Kind 0 runs a task block exclusively
 * on the controller at default priority, and kind 1 hands its stored step value to the controller.
 * invoke and create copy the variant and captured fields into a fresh instance and start it. For
 * kind 0, step doubles as the state-machine label, while for kind 1 it is the payload.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DispatchCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    val kind: Int
    val controller: TaskRunner
    /**
     * For kind 0: 0 before the exclusive call and 1 after it. For kind 1: the value given to
     * applyValue.
     */
    var step: Int = 0

    constructor(controller: TaskRunner, completion: Continuation<Unit>) : super(2, completion as Continuation<Unit>?) {
        this.kind = 0
        this.controller = controller
    }

    constructor(controller: TaskRunner, step: Int, completion: Continuation<Unit>) : super(2, completion as Continuation<Unit>?) {
        this.kind = 1
        this.controller = controller
        this.step = step
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val context = p1 as CoroutineScope
                val continuation = p2

                return (create(continuation as Continuation<*>, context) as DispatchCoroutine).invokeSuspend(Unit)
            }
            else -> {
                // Kind 1 finishes without suspending and always reports Unit, discarding what
                // invokeSuspend returned.
                val context = p1 as DispatchScope
                val continuation = p2
                val create = create(continuation as Continuation<*>, context) as DispatchCoroutine
                create.invokeSuspend(Unit)

                return Unit
            }
        }
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        when (kind) {
            0 -> {
                val dispatchCoroutine = DispatchCoroutine(controller, completion as Continuation<Unit>)

                return dispatchCoroutine
            }
            else -> {
                val dispatchCoroutine = DispatchCoroutine(controller, step, completion as Continuation<Unit>)

                return dispatchCoroutine
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(rawResult(result))

    @JvmName("invokeSuspendValue")
    fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                var _result: Any? = Unit

                when (step) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)

                        // Advanced before runExclusive, so a suspended call resumes into the step
                        // 1 branch.
                        step = 1

                        val k = SuspendTaskBlock(controller, null, 25)

                        // COROUTINE_SUSPENDED means the controller has to wait; any other result
                        // leaves _result as Unit.
                        val e = controller.runExclusive(TaskPriority.Default, k, this)
                        val coroutineSingletons = COROUTINE_SUSPENDED

                        if (e === coroutineSingletons) _result = coroutineSingletons
                    }

                    // Resuming only rethrows a failed result.
                    1 -> ResultUtils.throwOnFailure(result)

                    else -> {
                        Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        _result = null
                    }
                }

                return _result
            }
            else -> {
                ResultUtils.throwOnFailure(result)

                // Kind 1 has no suspension point, so it applies the value and completes in one
                // call.
                controller.applyValue(step)
                return Unit
            }
        }
    }
}
