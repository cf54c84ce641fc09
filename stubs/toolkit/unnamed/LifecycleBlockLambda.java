// Stand-in for the lifecycle library's suspend lambda that runs a repeatOnLifecycle block in its
// own coroutine scope.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs block with the incoming scope as its receiver and returns what the block returns.
 */
public final class LifecycleBlockLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final Function2 block;
    public final int arity;
    private Object scope;
    private int label;

    public LifecycleBlockLambda(final Function2 block, final Continuation continuation, final int arity) {
        super(arity, continuation);
        this.block = block;
        this.arity = arity;
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((LifecycleBlockLambda) this.create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object value) {
        final LifecycleBlockLambda copy = new LifecycleBlockLambda(this.block, continuation, this.arity);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            return this.block.invoke(this.scope, this);
        }
        return result;
    }
}
