// Stand-in for the iterator of Kotlin's read-only lists (kotlin.collections.AbstractList's), which
// the code builds directly over an enum's entries.
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks the list from its first element. The leading int is the build's class tag, always 0.
 */
public final class EntryIterator implements Iterator {
    private final List list;
    private int index;

    public EntryIterator(int kind, List list) {
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.list.get(this.index++);
    }
}
