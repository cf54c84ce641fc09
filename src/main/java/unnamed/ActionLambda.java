/*
 * Adapts a three-argument call into a one-step suspend body selected by kind. invoke casts its
 * arguments to the types expected for that kind, builds a fresh instance carrying the same kind
 * and the passed continuation, and runs invokeSuspend on it at once with Unit. invokeSuspend only
 * rethrows a failed Result and otherwise returns Unit, so no call here ever suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ActionLambda extends SuspendLambdaBase implements Function3<Object, Object, Object, Object> {
    /**
     * 0, 1 or any other value; it picks the argument types in invoke, while invokeSuspend behaves
     * the same for every kind.
     */
    public final int kind;

    public ActionLambda(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object handle) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) receiver;
                    // These casts throw ClassCastException when a caller passes the wrong argument
                    // types for this kind.
                    long offset = ((Offset2) value).packed;
                    Continuation continuation = (Continuation) handle;
                    new ActionLambda(3, continuation, 0).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) receiver;
                    ((Number) value).floatValue();
                    Continuation continuation = (Continuation) handle;
                    new ActionLambda(3, continuation, 1).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    FlowGate gate = (FlowGate) receiver;
                    long offset = ((Offset2) value).packed;
                    Continuation continuation = (Continuation) handle;
                    new ActionLambda(3, continuation, 2).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // A failed Result is rethrown here; a successful one, such as the Unit passed by
                // invoke, just yields Unit.
                ResultKt.throwOnFailure(result);
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                return unit;
        }
    }
}
