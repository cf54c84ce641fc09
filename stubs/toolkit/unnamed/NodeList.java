// Stand-in for the toolkit's growable array.
package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the toolkit's growable array, whose callers read the backing array and the size
 * directly; only the first size items are in use.
 */
public final class NodeList {
    public Object[] items;
    public int size;

    public NodeList(Object[] items) {
        this.items = items;
    }

    public final void add(Object element) {
        if (size == items.length) {
            items = Arrays.copyOf(items, Math.max(16, size * 2));
        }
        items[size++] = element;
    }

    public final void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
