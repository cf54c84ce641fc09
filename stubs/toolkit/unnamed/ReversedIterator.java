// Stand-in for the iterator of the standard library's reversed list view: callers step its
// delegate, a list iterator that starts at the end of the list, backwards.
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * Walks delegate backwards: next is delegate's previous element.
 */
public final class ReversedIterator implements Iterator {
    public final ListIterator delegate;

    public ReversedIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return delegate.previous();
    }
}
