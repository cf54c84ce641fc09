// Stand-in for a library flow collector the first commit names x5; its body is not known.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for the collector of CatalogCoverCoroutine case 13 (possibly an interaction-count
 * collector). The real body is not known; this one offers every interaction to its three counters.
 */
public final class InteractionCountCollector implements FlowCollector<Object> {
    private final InteractionCounter first;
    private final InteractionCounter second;
    private final InteractionCounter third;

    public InteractionCountCollector(InteractionCounter first, InteractionCounter second, InteractionCounter third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object emit(Object interaction, Continuation<? super Unit> continuation) {
        first.record(interaction);
        second.record(interaction);
        third.record(interaction);
        return Unit.INSTANCE;
    }
}
