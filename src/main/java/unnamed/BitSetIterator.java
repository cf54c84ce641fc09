/*
 * Yields each set bit of bits[0] as its power-of-two value, lowest first, clearing each one in the
 * shared array.
 */
package unnamed;

import java.util.Iterator;

public final class BitSetIterator implements Iterator {
   public final int[] bits;

   public BitSetIterator(int[] bits) {
      this.bits = bits;
   }

   public final boolean hasNext() {
      return this.bits[0] != 0;
   }

   public final Object next() {
      int[] bits = this.bits;
      int lowestBit = Integer.lowestOneBit(bits[0]);
      // For 0b1010 this returns 2 and then 8.
      bits[0] &= ~lowestBit;
      return lowestBit;
   }
}
