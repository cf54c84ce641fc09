// Stand-in for Room's database as its close step (TaskRunner2 case 19) sees it.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for an open Room database: the scope its work runs in and its connection manager, both
 * set when the database opens, and whether it still watches its tables for changes, which shutdown
 * ends.
 */
public final class ConnectionHolder {
    public CoroutineScope coroutineScope;
    public ConnectionManager connectionManager;
    public boolean tracking = true;

    /** Stops watching the tables, as closing the database does before its connections close. */
    public final void shutdown() {
        this.tracking = false;
    }
}
