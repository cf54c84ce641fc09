/*
 * Fixed archive limits: 50000 entries, 4294967296 bytes per entry and 17179869184 bytes in total.
 * The class has no state, so all instances are equal and hash the same.
 */
package unnamed;

public final class SaveArchiveLimits {
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof SaveArchiveLimits;
      }
   }

   public final int hashCode() {
      return Long.hashCode(17179869184L) + FormatUtils.mix(4294967296L, Integer.hashCode(50000) * 31, 31);
   }

   public final String toString() {
      return "SaveArchiveLimits(maximumEntries=50000, maximumEntryBytes=4294967296, maximumTotalBytes=17179869184)";
   }
}
