package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The body GameCatalogDatabase.runOnIo runs on the IO dispatcher: it calls the task and returns its
 * result. kind 1 is the only kind callers pass; it is carried into each copy.
 */
public final class CatalogTaskCall extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final Function0 task;
    public final int kind;

    public CatalogTaskCall(Function0 task, Continuation continuation, int kind) {
        super(2, continuation);
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CatalogTaskCall) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new CatalogTaskCall(this.task, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.task.invoke();
    }
}
