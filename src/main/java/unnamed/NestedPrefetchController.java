package unnamed;

import java.util.List;

public final class NestedPrefetchController {
    public boolean running;
    public int completedCount;
    public int currentIndex;
    public final PrefetchOwner owner;
    public final List states;

    public final List[] stateQueues;

    public NestedPrefetchController(PrefetchOwner owner, List states) {
        this.owner = owner;
        this.states = states;
        // One slot per state, all null until filled.
        this.stateQueues = new List[states.size()];
        // An empty list is reported, but construction still completes with a zero-length array.
        if (states.isEmpty()) {
            ErrorChecks.reportError("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
