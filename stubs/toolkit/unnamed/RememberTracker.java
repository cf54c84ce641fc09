// Stand-in for the UI toolkit's tracker of remembered values leaving the composition.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the tracker a composition fills while it removes slots: node lifecycle entries to
 * release later, and remembered observers being forgotten, in the order they left.
 */
public final class RememberTracker {
    public final List<LifecycleEntry> pendingEntries = new ArrayList<>();
    public final List<ObserverEntry> forgetting = new ArrayList<>();

    public final void forget(ObserverEntry entry) {
        forgetting.add(entry);
    }
}
