package unnamed;

import com.normebex.emucorep.runtime.download.RuntimeDownloadScheduler;
import java.io.File;
import java.io.IOException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Applies the first-run setup (kind 7, the one kind there is): enqueues the download of each of
 * the state's components into the chosen storage, where the download workers verify, unpack and
 * install them, then tells the view model's event channel that the setup is done. A storage that
 * cannot be used or a refused permission ends the setup in its Failed phase instead.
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

    /** Label 0 enqueues; label 1 is the event's send resuming. */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label != 0) {
            return Unit.INSTANCE;
        }
        SetupFailure failure = null;
        try {
            File storageRoot = new File(this.target.absolutePath);
            for (Object component : this.state.components.items) {
                RuntimeDownloadScheduler.enqueue(this.viewModel.getApplication(), (RuntimeComponent) component, storageRoot);
            }
        } catch (SecurityException e) {
            failure = SetupFailure.PermissionDenied;
        } catch (IOException e) {
            failure = SetupFailure.StorageUnavailable;
        }
        if (failure != null) {
            MutableStateFlow flow = this.viewModel.uiState;
            Object oldState;
            do {
                oldState = flow.getValue();
            } while (!flow.compareAndSet(oldState, ComponentsState.copy((ComponentsState) oldState, null, null, null, null, null,
                    SetupPhase.Failed, failure, 63)));
            return Unit.INSTANCE;
        }
        this.label = 1;
        Object sent = this.viewModel.deviceEvents.send(Unit.INSTANCE, this);
        return sent == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sent : Unit.INSTANCE;
    }
}
