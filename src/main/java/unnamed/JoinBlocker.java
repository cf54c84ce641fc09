/*
 * Runs job.join() as a coroutine state machine with two labels. invoke makes a fresh instance
 * through create and starts it with Unit. At label 0, invokeSuspend advances the label and then
 * joins, returning the suspension marker if the job is still running. On resumption, label 1 only
 * rethrows a failed result before returning Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Waits until job completes; SuspendLambdaImpl variant 21 blocks on it through runBlocking. */
public final class JoinBlocker extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final Job job;
    /** Always 12: joining is the only body. */
    public final int kind;
    public int label;

    public JoinBlocker(Job job, Continuation continuation, int kind) {
        super(2, continuation);
        this.job = job;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((JoinBlocker) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Copies job and kind into a new instance whose label starts at 0, so each invoke runs its
        // own state machine instead of reusing this one's label.
        return new JoinBlocker(this.job, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label moves before join so that a resume after suspension enters case 1
                // rather than joining again.
                this.label = 1;
                if (this.job.join(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
