/*
 * Suspend lambda of arity two that drives block as a coroutine and reports its outcome to job
 * rather than to its continuation. invoke makes a fresh copy through create, which stores the
 * receiving scope, and then starts it. invokeSuspend is a two-state machine: label 0 calls block,
 * and label 1 resumes with block's value after a suspension. Either way, the value or the thrown
 * error ends up in job through makeCompleting, and invokeSuspend itself returns only Unit or the
 * suspended marker.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupport;

/**
 * Runs block in its coroutine's scope and completes job with what block returns, or exceptionally
 * with what it throws; SuspendLambdaImpl variant 21 waits for job and hands on its outcome.
 */
public final class ComposableCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final JobSupport job;
    public final Function2 block;
    /** Always 0: running block is the only body. */
    public final int kind;
    /**
     * Set by create and passed to block as its receiver.
     */
    public Object scope;
    public int label;

    public ComposableCoroutine(JobSupport job, Function2 block, Continuation continuation, int kind) {
        super(2, continuation);
        this.job = job;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ComposableCoroutine) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        ComposableCoroutine coroutine = new ComposableCoroutine(this.job, this.block, continuation, this.kind);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object value;
        try {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Set before block is called, so that if block suspends, the resume lands in
                    // case 1 with block's value as result.
                    this.label = 1;
                    value = this.block.invoke(this.scope, this);
                    if (value == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    value = result;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable thrown) {
            // A failure of block, including one delivered on resume, completes job exceptionally
            // instead of propagating to the caller.
            this.job.makeCompleting$kotlinx_coroutines_core(new CompletedExceptionally(thrown, false));
            return Unit.INSTANCE;
        }
        this.job.makeCompleting$kotlinx_coroutines_core(value);
        return Unit.INSTANCE;
    }
}
