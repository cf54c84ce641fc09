// Stand-in for the UI toolkit's set of snapshot ids.
package unnamed;

/**
 * Stand-in for the set of snapshot ids a snapshot must not see. With one global snapshot there is
 * never one to hide, so the set is always empty.
 */
public final class IdSet {
    public static final IdSet EMPTY = new IdSet();

    private IdSet() {
    }
}
