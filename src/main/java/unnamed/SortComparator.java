package unnamed;

import java.util.Comparator;

/**
 * Orders items for a stable fingerprint. kind 26 orders graphics layers (ComponentRoot) by
 * component type, then by id; kind 27 orders strings case-insensitively.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        if (this.kind == 27) {
            return String.CASE_INSENSITIVE_ORDER.compare((String) first, (String) second);
        }
        ComponentRoot a = (ComponentRoot) first;
        ComponentRoot b = (ComponentRoot) second;
        int byType = a.type.compareTo(b.type);
        return byType != 0 ? byType : a.id.compareTo(b.id);
    }
}
