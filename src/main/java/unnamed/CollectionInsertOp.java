/*
 * Operation that registers a NestedRememberTracker built around the tracker's abandoning set under
 * the key in argument slot 0, and appends it to the tracker's entries paired with -1. It returns
 * without change when the tracker has no abandoning set, because the nested tracker needs that
 * set.
 */
package unnamed;

import java.util.Set;

public final class CollectionInsertOp extends Operation {
    public static final CollectionInsertOp INSTANCE = new CollectionInsertOp(0, 1, 1);

    @Override
    public final void insert(OperationArgs args, NodeApplier applier, SlotTableWriter slots, RememberTracker tracker,
            ErrorContext errorContext) {
        TrackerKey key = (TrackerKey) args.getObject(0);
        Set abandoning = tracker.abandoning;
        if (abandoning == null) {
            return;
        }
        NestedRememberTracker nested = new NestedRememberTracker(abandoning);
        ObjectMap nestedTrackers = tracker.nestedTrackers;
        // The map of nested trackers is created lazily on first insert and kept on the tracker
        // afterwards.
        if (nestedTrackers == null) {
            nestedTrackers = new ObjectMap();
            tracker.nestedTrackers = nestedTrackers;
        }
        nestedTrackers.put(key, nested);
        tracker.entries.add(new TrackerEntry(nested, -1));
    }

    public CollectionInsertOp(int first, int second, int third) {
        super(first, second, third);
    }
}
