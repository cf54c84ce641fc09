// Stand-in for the toolkit's single-subscription snapshot flow manager.
package unnamed;

/**
 * Stand-in for the manager of the one subscription of a snapshot flow: the objects read while it
 * works, one on its own (workingSoleWatchedObject) or several in a WatchSet.
 */
public final class SnapshotFlowManager {
    public SnapshotSubscription subscription;
    public WatchSet workingWatchSet;
    public Object workingSoleWatchedObject;
}
