// Stand-in for a holder of Kotlin's sequence helpers (kotlin.sequences.SequencesKt), with the
// iterator function that flatMap hands to its flattening sequence.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Sequence helpers under the names the callers use.
 */
public final class SequenceOps {

    /** Takes a sequence and returns its iterator. */
    public static final Function1 toIterator = sequence -> ((Sequence) sequence).iterator();

    private SequenceOps() {
    }

    /** The items whose predicate result is true, in order. */
    public static final FilterSpec filter(Sequence items, Function1 predicate) {
        return new FilterSpec(items, true, predicate);
    }

    /** The sequence's elements as a list. */
    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
