/*
 * Mutable set of flags packed into a single int, where callers pass bit masks rather than bit
 * positions. add ORs a mask in. contains and intersects test for any overlap, and iteration walks
 * a copy of the current bits.
 */
package unnamed;

import java.util.Iterator;

public final class IntBitSet implements Iterable {
    public int bits;

    public IntBitSet(int bits) {
        this.bits = bits;
    }

    public IntBitSet() {
        this.bits = 0;
    }

    public final boolean intersects(IntBitSet intBitSet) {
        return (this.bits & intBitSet.bits) != 0;
    }

    public final boolean contains(int i) {
        // True if any bit of the mask is set: bits 0b0100 with mask 0b0110 returns true.
        return (this.bits & i) != 0;
    }

    public final void add(int i) {
        this.bits = i | this.bits;
    }

    @Override
    public final int hashCode() {
        return this.bits;
    }

    public final boolean isEmpty() {
        return this.bits == 0;
    }

    @Override
    public final Iterator iterator() {
        // The one-element array holds the value of bits at this moment, so later add calls do not
        // affect an iterator already created.
        return new BitSetIterator(new int[]{this.bits});
    }

    @Override
    public final String toString() {
        return String.valueOf(this.bits);
    }

    public IntBitSet(int first, int second) {
    }
}
