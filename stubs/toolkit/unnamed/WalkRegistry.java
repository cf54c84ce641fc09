// Stand-in for the standard library's file-tree walk settings.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the standard library's file-tree walk settings: the predicate a directory must
 * pass before the walk enters it.
 */
public final class WalkRegistry {
    /** Takes a directory and answers Boolean.TRUE to enter it; null enters every directory. */
    public final Function1 filter;

    public WalkRegistry(Function1 filter) {
        this.filter = filter;
    }
}
