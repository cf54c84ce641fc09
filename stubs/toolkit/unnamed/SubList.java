// Stand-in for a view of part of the toolkit's state list.
package unnamed;

import java.util.AbstractList;

/**
 * Stand-in for a view of the elements from..to of a state list; changes go through to the list.
 */
public final class SubList extends AbstractList {
    private final SnapshotStateList list;
    private final int offset;
    private int size;

    public SubList(SnapshotStateList list, int from, int to) {
        this.list = list;
        this.offset = from;
        this.size = to - from;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index, size);
        return list.get(offset + index);
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object set(int index, Object element) {
        checkIndex(index, size);
        return list.set(offset + index, element);
    }

    @Override
    public final void add(int index, Object element) {
        checkIndex(index, size + 1);
        list.add(offset + index, element);
        size++;
    }

    @Override
    public final Object remove(int index) {
        checkIndex(index, size);
        size--;
        return list.remove(offset + index);
    }

    private static void checkIndex(int index, int bound) {
        if (index < 0 || index >= bound) {
            throw new IndexOutOfBoundsException("index " + index + " of " + bound);
        }
    }
}
