/*
 * A work failure outcome that carries empty WorkManager output Data and has value equality based
 * on that data.
 */
package unnamed;

import androidx.work.Data;

public final class FailureResult2 extends WorkOutcome {
   public final Data outputData = Data.EMPTY;

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         Class otherClass = other.getClass();
         // Requires the exact class rather than an instanceof match.
         if (FailureResult2.class != otherClass) {
            return false;
         } else {
            FailureResult2 failure = (FailureResult2)other;
            return this.outputData.equals(failure.outputData);
         }
      }
   }

   public final int hashCode() {
      // Mixes the class-name hash into the data hash, so equal data in another outcome type tends
      // to hash differently.
      return FailureResult2.class.getName().hashCode() * 31 + this.outputData.hashCode();
   }

   public final String toString() {
      return "Failure {mOutputData=" + this.outputData + "}";
   }
}
