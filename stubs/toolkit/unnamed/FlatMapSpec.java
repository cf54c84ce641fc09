// Stand-in for Kotlin's flattening sequence (kotlin.sequences.FlatteningSequence) over a filtered
// source, with the fields FilteringIterator reads.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * The elements of the sequences the transformer gives for each item of filter, in order.
 */
public final class FlatMapSpec extends SpecBase implements Sequence {
    public final FilterSpec filter;
    public final Function1 transformer;

    public FlatMapSpec(FilterSpec filter, Function1 transformer) {
        this.filter = filter;
        this.transformer = transformer;
    }

    @Override
    public final Iterator iterator() {
        return new FilteringIterator(this);
    }
}
