/*
 * A Kotlin Sequence that adds drop(int), which returns another Sequence.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface IndexedSequence extends Sequence {
   Sequence drop(int n);
}
