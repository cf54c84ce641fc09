// Stand-in for the standard library's file-tree walk iterator.
package unnamed;

/**
 * Stand-in for the standard library's file-tree walk iterator: the walk states it drives read the
 * walk's settings from it.
 */
public final class WalkOwner {
    /** The settings of the walk this iterator runs. */
    public final WalkRegistry registry;

    public WalkOwner(WalkRegistry registry) {
        this.registry = registry;
    }
}
