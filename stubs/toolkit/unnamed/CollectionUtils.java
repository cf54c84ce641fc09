// Stand-in for a holder of Kotlin's collection helpers (kotlin.collections.CollectionsKt and
// ArraysKt), under the names its callers use; the size hints are collectionSizeOrDefault(10).
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Collection helpers under the names the callers use.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The size of a collection, or 10 for any other iterable, as a capacity hint. */
    public static final int collectionSizeOrDefault(Iterable<?> elements) {
        return CollectionsKt.collectionSizeOrDefault(elements, 10);
    }

    /** Same as collectionSizeOrDefault. */
    public static final int sizeHint(Iterable<?> elements) {
        return collectionSizeOrDefault(elements);
    }

    /** Same as collectionSizeOrDefault. */
    public static final int sizeOrDefault(Iterable<?> elements) {
        return collectionSizeOrDefault(elements);
    }

    /** Same as collectionSizeOrDefault. */
    public static final int sizeOf(Iterable<?> elements) {
        return collectionSizeOrDefault(elements);
    }

    /** Adds every element to the collection; true when it changed. */
    public static final <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** Adds every array element to the collection, taking the array first. */
    public static final <T> void addAll(T[] elements, Collection<? super T> collection) {
        ArraysKt.toCollection(elements, collection);
    }

    /** Sorts the list in place in the comparator's order. */
    public static final <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }

    /** The values as an int array. */
    public static final int[] toIntArray(Collection<Integer> values) {
        return CollectionsKt.toIntArray(values);
    }

    /** A set of the array's elements, keeping their order. */
    public static final <T> Set<T> toSet(T[] elements) {
        return ArraysKt.toSet(elements);
    }
}
