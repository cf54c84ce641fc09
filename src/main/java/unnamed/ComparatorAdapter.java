package unnamed;

import java.util.Comparator;

/**
 * Orders by comparator, and items it finds equal by their natural order (kind 11), so the order
 * is the same on every run: Windows user names case-insensitively, then by case.
 */
public final class ComparatorAdapter implements Comparator<Object> {
    public final int kind;
    public final Comparator comparator;

    public ComparatorAdapter(int kind, Comparator comparator) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        int order = this.comparator.compare(first, second);
        return order != 0 ? order : ((Comparable) first).compareTo(second);
    }
}
