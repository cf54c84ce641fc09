package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Applies the first-run setup (kind 7, the one kind there is): RuntimeSetupFollower.runRuntimeSetup
 * downloads, installs and activates the state's components in the chosen storage, then the view
 * model's event channel is told that the setup is done. A failed setup ends in its Failed phase
 * instead.
 */
public final class RuntimeDownloadWorkerCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final InputDeviceViewModel viewModel;
    public final RuntimeStorageTarget target;
    public final ComponentsState state;
    public final DeviceSnapshot device;
    public final int kind;
    public int label;

    public RuntimeDownloadWorkerCoroutine(InputDeviceViewModel viewModel, RuntimeStorageTarget target, ComponentsState state,
            DeviceSnapshot device, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.target = target;
        this.state = state;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RuntimeDownloadWorkerCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new RuntimeDownloadWorkerCoroutine(this.viewModel, this.target, this.state, this.device, completion, this.kind);
    }

    /** Label 0 runs the setup; label 1 is the setup resuming; label 2 is the event's send resuming. */
    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = RuntimeSetupFollower.runRuntimeSetup(this.viewModel, this.target, this.state, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                return Unit.INSTANCE;
        }
        SetupFailure failure = (SetupFailure) result;
        if (failure != null) {
            MutableStateFlow flow = this.viewModel.uiState;
            Object oldState;
            do {
                oldState = flow.getValue();
            } while (!flow.compareAndSet(oldState, ComponentsState.copy((ComponentsState) oldState, null, null, null, null, null,
                    SetupPhase.Failed, failure, 63)));
            return Unit.INSTANCE;
        }
        this.label = 2;
        Object sent = this.viewModel.deviceEvents.send(Unit.INSTANCE, this);
        return sent == suspended ? sent : Unit.INSTANCE;
    }
}
