/*
 * Walks an int array from index 0 to the end as a Kotlin IntIterator.
 */
package unnamed;

import kotlin.collections.IntIterator;

public final class IntArrayIterator extends IntIterator {
   public final int[] array;
   public int index;

   public IntArrayIterator(int[] array) {
      this.array = array;
   }

   public final boolean hasNext() {
      return this.index < this.array.length;
   }

   public final int nextInt() {
      try {
         return this.array[this.index++];
      } catch (ArrayIndexOutOfBoundsException e) {
         // Undoes the increment so that index stays at the array length after an overrun, then
         // reports through Logger2 and yields 0.
         --this.index;
         Logger2.elementMissing(e.getMessage());
         return 0;
      }
   }
}
