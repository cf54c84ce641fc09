// Stand-in for the iterator of the toolkit's state list.
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for a state list iterator: walks the list, writes through it, and fails when the list
 * was changed other than through it.
 */
public final class ListIter implements ListIterator {
    private final SnapshotStateList list;
    private int index;
    private int lastIndex = -1;
    private int modification;

    public ListIter(SnapshotStateList list, int index) {
        this.list = list;
        this.index = index;
        this.modification = SnapshotKt.readable(list).modification;
    }

    private void checkModification() {
        if (SnapshotKt.readable(list).modification != modification) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        return index < list.size();
    }

    @Override
    public final Object next() {
        checkModification();
        if (index >= list.size()) {
            throw new NoSuchElementException();
        }
        lastIndex = index;
        return list.get(index++);
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object previous() {
        checkModification();
        if (index <= 0) {
            throw new NoSuchElementException();
        }
        lastIndex = --index;
        return list.get(index);
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    @Override
    public final void remove() {
        checkModification();
        list.remove(lastIndex);
        index = lastIndex;
        lastIndex = -1;
        modification = SnapshotKt.readable(list).modification;
    }

    @Override
    public final void set(Object element) {
        checkModification();
        // Unlike the ListIterator contract, which throws IllegalStateException when set comes
        // before any next or previous call or right after add or remove, this stub makes no such
        // check and passes lastIndex, which is then -1, straight to the list.
        list.set(lastIndex, element);
        modification = SnapshotKt.readable(list).modification;
    }

    @Override
    public final void add(Object element) {
        checkModification();
        list.add(index++, element);
        lastIndex = -1;
        modification = SnapshotKt.readable(list).modification;
    }
}
