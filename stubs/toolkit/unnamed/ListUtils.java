// Stand-in for a holder of Kotlin's collection helpers (kotlin.collections.CollectionsKt), with
// joinToString taking the default mask its callers pass and plus returning the ArrayList it builds.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Collection helpers under the names the callers use.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** A new ArrayList of the collection's elements followed by the other's. */
    public static final <T> ArrayList<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(collection, elements);
    }

    /** A read-only list of the array's elements. */
    @SafeVarargs
    public static final <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** A list of the elements, in order. */
    public static final <T> List<T> toList(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }

    /** A set of the elements, keeping first-seen order. */
    public static final <T> Set<T> toSet(Iterable<? extends T> elements) {
        return CollectionsKt.toSet(elements);
    }

    /** The elements without repeats, keeping first-seen order. */
    public static final <T> List<T> distinct(Iterable<? extends T> elements) {
        return CollectionsKt.distinct(elements);
    }

    /** The first element; throws NoSuchElementException when there is none. */
    public static final <T> T first(Iterable<? extends T> elements) {
        return CollectionsKt.first(elements);
    }

    /** The first element, or null when there is none. */
    public static final <T> T firstOrNull(Iterable<? extends T> elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    /** The last element, or null when the list is empty. */
    public static final <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** The last element; throws NoSuchElementException when the list is empty. */
    public static final <T> T lastElement(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** The element at index, or null when index is out of range. */
    public static final <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** True when element is one of the elements. */
    public static final <T> boolean contains(Iterable<? extends T> elements, T element) {
        return CollectionsKt.contains(elements, element);
    }

    /** The elements in their natural order. */
    public static final <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> elements) {
        return CollectionsKt.sorted(elements);
    }

    /** The elements in the comparator's order; equal elements keep their order. */
    public static final <T> List<T> sortedWith(Iterable<? extends T> elements, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    /** One list of the elements of every inner iterable, in order. */
    public static final <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> elements) {
        return CollectionsKt.flatten(elements);
    }

    /**
     * Joins the elements into one string. Set bits of mask leave an argument at Kotlin's default:
     * 1 the separator (", "), 2 the prefix and 4 the postfix (""), 32 the transform (none, so
     * elements are appended as they are). Mask 62 with separator "/" turns [a, b] into "a/b".
     */
    public static final String joinToString(Iterable<?> elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(elements, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** Same as joinToString. */
    public static final String join(Iterable<?> elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(elements, separator, prefix, postfix, transform, mask);
    }
}
