// Stand-in for a holder of Kotlin's list helpers (kotlin.collections.CollectionsKt), taking the
// count or index before the list as its callers pass them.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * List helpers under the names the callers use.
 */
public final class ListOps {

    private ListOps() {
    }

    /** A new ArrayList of the collection's elements followed by the other's. */
    public static final <T> ArrayList<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(collection, elements);
    }

    /** A new ArrayList of the collection's elements followed by element. */
    public static final <T> ArrayList<T> plus(Collection<? extends T> collection, T element) {
        return (ArrayList<T>) CollectionsKt.plus(collection, element);
    }

    /** The last count elements, or all of them when there are fewer. */
    public static final <T> List<T> takeLast(int count, List<? extends T> list) {
        return CollectionsKt.takeLast(list, count);
    }

    /** The element at index, or null when index is out of range. */
    public static final <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
