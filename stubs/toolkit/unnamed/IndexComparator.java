// Stand-in for a merged comparator class of the UI toolkit's lazy layouts.
package unnamed;

import java.util.Comparator;

/** Kind 6 orders lazy layout items by their index. */
public final class IndexComparator implements Comparator<Object> {
    public final int kind;

    public IndexComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((ItemInfo) first).getIndex(), ((ItemInfo) second).getIndex());
    }
}
