/*
 * Pairs an executable name with a release year and compares hints by both.
 */
package unnamed;

public final class GameHint {
   public final String executableName;
   public final int releaseYear;

   public GameHint(String executableName, int releaseYear) {
      this.executableName = executableName;
      this.releaseYear = releaseYear;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof GameHint) {
         GameHint hint = (GameHint)other;
         if (this.executableName.equals(hint.executableName) && this.releaseYear == hint.releaseYear) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      // Expands to (nameHash * 31 + constant) * 31 + yearHash. The constant is the same for every
      // hint, so hints that are equal hash alike.
      return Integer.hashCode(this.releaseYear) + (this.executableName.hashCode() * 31 - 799813646) * 31;
   }

   public final String toString() {
      return "Hint(executableName=" + this.executableName + ", normalizedTitle=need for speed most wanted, releaseYear=" + this.releaseYear + ")";
   }
}
