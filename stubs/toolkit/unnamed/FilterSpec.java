// Stand-in for Kotlin's filtering sequence (kotlin.sequences.FilteringSequence), with the fields
// FilteringIterator reads.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * The items whose predicate result equals expected, in order: expected true keeps the matches,
 * false drops them.
 */
public final class FilterSpec extends SpecBase implements Sequence {
    public final Sequence items;
    public final boolean expected;
    public final Function1 predicate;

    public FilterSpec(Sequence items, boolean expected, Function1 predicate) {
        this.items = items;
        this.expected = expected;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilteringIterator(this);
    }
}
