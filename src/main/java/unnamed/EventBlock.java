/*
 * A coroutine body taking two arguments: invoke builds a fresh copy for the given continuation and
 * starts it, and invokeSuspend is the state machine that calls action once, passing itself as the
 * continuation. Label 0 runs the action, label 1 is the resume after the action suspended, and any
 * other label throws.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs one settings action (a suspend function, such as a SettingsAction) in the settings view
 * model's scope, for SettingsViewModel.dispatchEvent.
 */
public final class EventBlock extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final Function1 action;
    public final SettingsViewModel viewModel;
    /** Always 4: running the action is the only body. */
    public final int kind;
    public int label;

    public EventBlock(Function1 action, SettingsViewModel viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.action = action;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create copies action, viewModel and kind into a new instance, so each invocation starts
        // from its own label 0.
        return ((EventBlock) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new EventBlock(this.action, this.viewModel, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set to 1 before the call so that, if the action suspends,
                // resumption enters case 1, which only rethrows a failure and then returns Unit.
                this.label = 1;
                if (this.action.invoke(this) == suspended) {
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
