// Stand-in for a holder of Kotlin's set and array helpers (kotlin.collections.SetsKt and ArraysKt),
// with joinToString taking the default mask its caller passes.
package unnamed;

import java.util.Collection;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

/**
 * Set and array helpers under the names the callers use.
 */
public final class CollectionHelpers {

    private CollectionHelpers() {
    }

    /** A read-only set of the elements, keeping their order. */
    @SafeVarargs
    public static final <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }

    /** Adds every array element to the collection and returns the collection. */
    public static final <T, C extends Collection<? super T>> C toCollection(T[] elements, C collection) {
        return ArraysKt.toCollection(elements, collection);
    }

    /**
     * Joins the bytes into one string. Set bits of mask leave an argument at Kotlin's default: 1
     * the separator (", "), 2 to 16 the prefix, postfix, limit and truncation mark, which the
     * caller always leaves, and 32 the transform.
     */
    public static final String joinToString(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(bytes, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
