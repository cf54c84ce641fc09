// Stand-in for a holder the build merged; this part is Kotlin's list helpers
// (kotlin.collections.CollectionsKt) under the names its callers use.
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/**
 * List helpers under the names the callers use.
 */
public final class CollectionsKit {

    private CollectionsKit() {
    }

    /** A read-only list of the array's elements. */
    @SafeVarargs
    public static final <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The valid indices of the collection, 0 to size - 1. */
    public static final IntRange indices(Collection<?> collection) {
        return CollectionsKt.getIndices(collection);
    }

    /** Throws ArithmeticException("Index overflow has happened."). */
    public static final void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
