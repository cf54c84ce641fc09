// Stand-in for the toolkit's pending batch of recorded reads.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a batch being recorded: its key, depth, change set and the table of change sets by key. */
public abstract class PendingBatch {
    public final Map<Object, ChangeSet> table = new HashMap<>();
    public Object key;
    public int depth;
    public ChangeSet changes;

    public abstract void record(Object value, int depth, Object key, ChangeSet changes);
}
