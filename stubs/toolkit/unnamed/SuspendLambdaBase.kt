// Stand-in for the suspend-lambda base that the app's coroutine bodies extend: the real
// kotlin.coroutines.jvm.internal.SuspendLambda, with create taking (completion, value) as the
// bodies declare it. The real class is internal to the standard library, hence the suppression.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A suspend lambda whose body is invokeSuspend. Java bodies override invokeSuspend(Object)
 * directly; Kotlin bodies take the raw result through [rawResult].
 */
@Suppress("UNCHECKED_CAST")
abstract class SuspendLambdaBase(arity: Int, completion: Continuation<*>?) :
    SuspendLambda(arity, completion as Continuation<Any?>?) {

    /** Builds a fresh copy of this lambda bound to completion, with value as its receiver. */
    open fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        throw UnsupportedOperationException("create(Continuation, Any?) has not been overridden")

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion, value) as Continuation<Unit>

    companion object {
        /** The resumed value as the bodies read it: the value itself, or the failure holding the exception. */
        @JvmStatic
        fun rawResult(result: Result<Any?>): Any? = result.value
    }
}
