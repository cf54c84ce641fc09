// Stand-in for androidx.collection's shared empty scatter set.
package unnamed;

/** Stand-in for the holder of the shared empty WatchSet. */
public final class WatchSets {
    public static final WatchSet EMPTY = new WatchSet();

    private WatchSets() {
    }
}
