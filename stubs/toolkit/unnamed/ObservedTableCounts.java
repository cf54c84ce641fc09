// Stand-in for Room's ObservedTableStates: how many observers each table has, and whether the
// triggers must be synced again.
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * c holds one observer count per table id; a is set when some count goes from 0 to 1 or from 1
 * to 0 (a sync is needed). Counts and flag change under b.
 */
public final class ObservedTableCounts {
    public boolean a;
    public final ReentrantLock b = new ReentrantLock();
    public final long[] c;

    public ObservedTableCounts(int tableCount) {
        this.c = new long[tableCount];
    }
}
