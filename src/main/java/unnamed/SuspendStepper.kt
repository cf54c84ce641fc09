/*
 * Implements several flow operators in one class, picked by label: each collect call wraps or
 * guards the given collector and then collects the delegate. Label 1 passes an upstream exception
 * to a handler once, label 2 collects the delegate again while a predicate allows, label 3
 * collects until a condition aborts it, and the rest route the collector through a wrapper. The
 * suppressions allow use of the library's internal catchImpl and AbortFlowException, and each
 * label's unchecked cast ties the argument to one function or holder type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.AbortFlowException

class SuspendStepper(
    val delegate: Flow<Any?>,
    val argument: Any?,
    val label: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (label) {
            // Requires the delegate to be another SuspendStepper and the argument a StateMachine;
            // any other type throws ClassCastException.
            0 -> {
                (delegate as SuspendStepper).collect(
                    ScopedStateMachine(collector, argument as StateMachine),
                )
            }

            1 -> {
                // catchImpl returns an exception thrown upstream, or null when the delegate
                // completes normally; exceptions thrown by the downstream collector are rethrown
                // instead.
                val invoked = delegate.catchImpl(collector)
                if (invoked == null) {
                    return
                }

                (argument as suspend FlowCollector<Any?>.(Throwable) -> Unit).invoke(collector, invoked)
            }

            2 -> {
                // The predicate first sees a count of 0, and the count rises by one per retry;
                // when the predicate returns false, the latest exception propagates.
                var retryCount = 0L
                var throwable = delegate.catchImpl(collector)

                while (throwable != null) {
                    val shouldRetry = (argument as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean)
                        .invoke(collector, throwable, retryCount)
                    if (!shouldRetry) {
                        throw throwable
                    }

                    retryCount++
                    throwable = delegate.catchImpl(collector)
                }
            }

            3 -> {
                // This wrapper instance is the owner compared in the catch below, so aborts raised
                // by other collectors keep propagating.
                val cancellationScope = CancelHandlerWrapper(0, argument as WhileCondition, collector)
                try {
                    (delegate as GuardedFlow).collect(cancellationScope)
                } catch (cause: AbortFlowException) {
                    // Only an abort raised by this collector ends the collection quietly.
                    if (cause.owner !== cancellationScope) {
                        throw cause
                    }
                }
            }

            4 -> {
                // Each emitted value goes through the wrapper, which applies the ValueTransform
                // before anything reaches the downstream collector.
                val scopedCoroutine = CancelHandlerWrapper(collector, argument as ValueTransform, 2)
                delegate.collect(scopedCoroutine)
            }

            else -> {
                // Every label above 4 ends here and expects a SourceFlow delegate with a
                // CallbackHolder argument.
                val scopedCoroutine = CancelHandlerWrapper(collector, argument as CallbackHolder, 5)
                (delegate as SourceFlow).collect(scopedCoroutine)
            }
        }
    }
}
