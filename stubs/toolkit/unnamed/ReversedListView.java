// Stand-in for the standard library's read-only reversed view of a list (List.asReversed()),
// whose class is private to the library.
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * A list seen from its last element to its first; the list itself is not copied.
 */
public final class ReversedListView {
    private final List delegate;

    public ReversedListView(List delegate) {
        this.delegate = delegate;
    }

    /** An iterator from the last element to the first. */
    public final Iterator iterator() {
        return new ReversedIterator(delegate.listIterator(delegate.size()));
    }
}
