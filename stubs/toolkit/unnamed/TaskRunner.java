// Stand-in for the UI toolkit's suspend lambdas that the build merged into one class; kind picks
// the body. Kinds 16 and 17 are written here.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for merged suspend lambdas: kind 16 detects taps on a text field's cursor handle (first
 * the pointer input scope, second the field's selection manager), each tap showing or hiding the
 * selection toolbar; kind 17 cancels the task a slot held before (first, may be null; second the
 * slot) and waits until it has finished.
 */
public final class TaskRunner extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int kind;
    public int label;

    public TaskRunner(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TaskRunner) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new TaskRunner(this.first, this.second, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object outcome;
                if (this.kind == 16) {
                    SelectionManager manager = (SelectionManager) this.second;
                    outcome = GestureDetectors.detectTapGestures((PointerInputScope) this.first, null, null, null, position -> {
                        manager.toolbarShown = !manager.toolbarShown;
                        return Unit.INSTANCE;
                    }, this);
                } else {
                    Job previous = (Job) this.first;
                    outcome = previous == null ? Unit.INSTANCE : JobKt.cancelAndJoin(previous, this);
                }
                if (outcome == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
