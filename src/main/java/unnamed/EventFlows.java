/*
 * Holds one process-wide shared flow that replays the latest event to new collectors, with one
 * extra buffer slot that drops the oldest when full; defaultEventFlow is the same instance.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class EventFlows {
    public static final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
    public static final MutableSharedFlow defaultEventFlow = EventFlows.eventFlow;
}
