/*
 * Failure reason for an archive rejected as unsafe, wrapping the ExtractError that gives the
 * cause.
 */
package unnamed;

public final class UnsafeArchive2 implements FailureReason {
   public final ExtractError reason;

   public UnsafeArchive2(ExtractError reason) {
      // A null reason fails at once with a NullPointerException.
      reason.getClass();
      this.reason = reason;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UnsafeArchive2)) {
         return false;
      } else {
         UnsafeArchive2 archive = (UnsafeArchive2)other;
         // Compared with ==, so equality needs the very same reason object.
         return this.reason == archive.reason;
      }
   }

   public final int hashCode() {
      return this.reason.hashCode();
   }

   public final String toString() {
      return "UnsafeArchive(reason=" + this.reason + ")";
   }
}
