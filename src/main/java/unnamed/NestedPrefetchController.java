/*
 * Tracks progress over a non-empty list of prefetch states for one request, with one queue slot
 * for each state. An empty list is reported through PathFactory, but the object is still built.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
    public boolean running;
    public int completedCount;
    public int currentIndex;
    public final PrefetchRequestHandle owner;
    public final List states;

    public final List[] stateQueues;

    public NestedPrefetchController(PrefetchRequestHandle owner, List states) {
        this.owner = owner;
        this.states = states;
        this.stateQueues = new List[states.size()];
        if (states.isEmpty()) {
            PathFactory.reportError("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
