// Stand-in for the collector Room's TriggerBasedInvalidationTracker.createFlow puts on the flow of
// invalidated table ids.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps each set of invalidated table ids to the names of the observed tables among them and
 * hands that set on, when it is not empty; lastEmitted keeps the last set handed on.
 */
public final class InvalidatedTablesCollector implements FlowCollector<Set<Integer>> {
    private final Ref.ObjectRef<Object> lastEmitted;
    private final FlowCollector<Object> downstream;
    private final String[] tableNames;
    private final int[] tableIds;

    public InvalidatedTablesCollector(Ref.ObjectRef<Object> lastEmitted, FlowCollector<Object> downstream,
            String[] tableNames, int[] tableIds) {
        this.lastEmitted = lastEmitted;
        this.downstream = downstream;
        this.tableNames = tableNames;
        this.tableIds = tableIds;
    }

    @Override
    public final Object emit(Set<Integer> invalidatedIds, Continuation<? super Unit> continuation) {
        Set<String> invalidated = new LinkedHashSet<>();
        for (int index = 0; index < tableIds.length; index++) {
            if (invalidatedIds.contains(tableIds[index])) {
                invalidated.add(tableNames[index]);
            }
        }
        if (invalidated.isEmpty()) {
            return Unit.INSTANCE;
        }
        lastEmitted.element = invalidated;
        return downstream.emit(invalidated, continuation);
    }
}
