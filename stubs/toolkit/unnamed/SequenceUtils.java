// Stand-in for a holder of Kotlin's set and sequence helpers (kotlin.collections.SetsKt,
// kotlin.sequences.SequencesKt), under the names its callers use.
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Set and sequence helpers under the names the callers use.
 */
public final class SequenceUtils {

    private SequenceUtils() {
    }

    /** A new set of the set's elements and element, keeping order. */
    public static final <T> Set<T> plus(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }

    /** The sequence's elements as a list. */
    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
