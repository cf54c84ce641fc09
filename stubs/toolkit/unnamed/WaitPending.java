// Stand-in for the outcome of a condition not met yet.
package unnamed;

/** Stand-in for a condition not met yet. */
public final class WaitPending implements WaitResult {
    public static final WaitPending INSTANCE = new WaitPending();

    private WaitPending() {
    }
}
