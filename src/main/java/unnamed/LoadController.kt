package unnamed

import kotlin.coroutines.Continuation

/**
 * A model that loads its content: its load state, whose current value is a BusyState while a load
 * runs, and a refresh that force makes reload; refresh takes the caller's continuation and returns
 * COROUTINE_SUSPENDED when it suspends.
 */
interface LoadController {
    val state: State

    fun refresh(force: Boolean, completion: Continuation<Any?>): Any?

    /** The load state a LoadController exposes. */
    interface State {
        fun current(): Any?
    }
}
