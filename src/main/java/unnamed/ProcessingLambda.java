/*
 * Suspend lambda, run in a coroutine scope, that asks its HomeViewModel to reload. invoke builds a
 * fresh copy through create, bound to the given continuation, and runs its body at once with Unit.
 * The body rethrows a failed incoming result, otherwise it calls reload. Kinds 0, 1 and any other
 * value all take the same path; create keeps kinds 0 and 1 and maps any other kind to 2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ProcessingLambda extends SuspendLambdaBase implements Function2<Object, Object, Object>
{
    public final int kind;
    public final HomeViewModel owner;

    public ProcessingLambda(final HomeViewModel owner, final Continuation continuation, final int kind) {
        // Arity 2 matches the scope-and-continuation pair that invoke receives.
        super(2, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit instance = Unit.INSTANCE;
        switch (this.kind) {
            default: {
                ((ProcessingLambda)this.create((Continuation)o2, (CoroutineScope)o)).invokeSuspend(instance);
                return instance;
            }
            case 1: {
                ((ProcessingLambda)this.create((Continuation)o2, (CoroutineScope)o)).invokeSuspend(instance);
                return instance;
            }
            case 0: {
                ((ProcessingLambda)this.create((Continuation)o2, (CoroutineScope)o)).invokeSuspend(instance);
                return instance;
            }
        }
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        switch (this.kind) {
            default: {
                // Any kind outside 0 and 1 becomes 2 in the copy; it still behaves the same.
                return new ProcessingLambda(this.owner, continuation, 2);
            }
            case 1: {
                return new ProcessingLambda(this.owner, continuation, 1);
            }
            case 0: {
                return new ProcessingLambda(this.owner, continuation, 0);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Unit instance = Unit.INSTANCE;
        final HomeViewModel owner = this.owner;
        switch (this.kind) {
            default: {
                // Rethrows if the incoming value is a failed result, before any reload happens.
                ResultKt.throwOnFailure(o);
                owner.reload();
                return instance;
            }
            case 1: {
                ResultKt.throwOnFailure(o);
                owner.reload();
                return instance;
            }
            case 0: {
                ResultKt.throwOnFailure(o);
                owner.reload();
                return instance;
            }
        }
    }
}
