package unnamed;

import java.util.Comparator;

/**
 * Orders a runtime profile's installed components by name, so that the order they were installed
 * in does not change what is derived from them. Only kind 28 is built.
 */
public final class CollapsibleR implements Comparator<Object> {
    // Selects the ordering; 28 is by component name.
    public final int kind;

    public CollapsibleR(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ((ComponentRoot) first).name.compareTo(((ComponentRoot) second).name);
    }
}
