package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The setup view model's watch over its components loader (kind 11, the one kind there is): each
 * outcome becomes the components of its state. A list is Available, null (a component type
 * without a recommended build) Unavailable, and a failure Failed.
 */
public final class DeviceWatcherCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object>, FlowCollector {
    public final InputDeviceViewModel viewModel;
    public final int kind;
    public int label;

    public DeviceWatcherCoroutine(InputDeviceViewModel viewModel, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeviceWatcherCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new DeviceWatcherCoroutine(this.viewModel, completion, this.kind);
    }

    /** Collecting never ends by itself; it stops with the view model's scope. */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label != 0) {
            return Unit.INSTANCE;
        }
        this.label = 1;
        return this.viewModel.fileLoader.results.collect(this, this);
    }

    @Override
    public final Object emit(Object outcome, Continuation continuation) {
        AvailabilityStatus status;
        List items;
        if (outcome instanceof Result.Failure) {
            status = AvailabilityStatus.Failed;
            items = Collections.emptyList();
        } else if (outcome == null) {
            status = AvailabilityStatus.Unavailable;
            items = Collections.emptyList();
        } else {
            status = AvailabilityStatus.Available;
            items = (List) outcome;
        }
        MutableStateFlow flow = this.viewModel.uiState;
        Object oldState;
        ComponentsState state;
        do {
            oldState = flow.getValue();
            state = (ComponentsState) oldState;
        } while (!flow.compareAndSet(oldState, ComponentsState.copy(state, null, null, null, null,
                new PlanPhaseInfo(status, items, state.components.job), null, null, 223)));
        return Unit.INSTANCE;
    }
}
