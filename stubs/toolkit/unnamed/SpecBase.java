// Stand-in for the common base the build gave Kotlin's filtering and flattening sequences
// (kotlin.sequences.FilteringSequence, FlatteningSequence), whose iterator is FilteringIterator.
package unnamed;

/**
 * A sequence that FilteringIterator walks: a FilterSpec or a FlatMapSpec.
 */
public abstract class SpecBase {
}
