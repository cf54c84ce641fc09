// Stand-in for androidx.collection's MutableScatterSet (collection 1.1.0 has none).
package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for a set of watched objects. */
public final class WatchSet {
    private final Set<Object> elements = new HashSet<>();

    public boolean add(Object element) {
        return elements.add(element);
    }
}
