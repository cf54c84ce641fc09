// Stand-in for the UI toolkit's collection of a state flow into a state.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for a flow collected into a state: collects while remembered, stops when forgotten.
 */
public final class FlowStateCollector implements RememberObserver {
    public final MutableState state;
    private final StateFlow flow;
    private final CoroutineContext context;
    private Job job;

    public FlowStateCollector(StateFlow flow, CoroutineContext context) {
        this.flow = flow;
        this.context = context;
        this.state = StateFactory.mutableStateOf(flow.getValue());
    }

    @Override
    public final void onRemembered() {
        job = FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        }), CoroutineScopeKt.CoroutineScope(context));
    }

    @Override
    public final void onForgotten() {
        if (job != null) {
            job.cancel(null);
        }
    }
}
