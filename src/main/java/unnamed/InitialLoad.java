package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The root's first load, launched by DestinationViewModel: collects the settings into the root state
 * through DispatchingAction kind 1 (language, theme, then onboarding or the shell). The settings
 * flow never completes, so this runs until the view model's scope is cancelled.
 */
public final class InitialLoad extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final DestinationViewModel viewModel;
    /** Always 0: the load is the only body. */
    public final int kind;
    public int label;

    public InitialLoad(DestinationViewModel viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InitialLoad) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new InitialLoad(this.viewModel, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set first, so a resume after the suspension ends below.
                this.label = 1;
                if (this.viewModel.stateMachine.settings.collect(new DispatchingAction(1, this.viewModel), this) == suspended) {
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
