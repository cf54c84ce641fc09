/*
 * Download result for a component that is already present, carrying the directory it lives in.
 * Equality, hashing and the text form all come from that one directory, so two results for the
 * same directory compare equal and hash alike.
 */
package unnamed;

import java.io.File;

public final class AlreadyInstalled implements DownloadResult {
   public final File activeDirectory;

   public AlreadyInstalled(File activeDirectory) {
      this.activeDirectory = activeDirectory;
   }

   @Override
   public boolean equals(Object other) {
      // A result equals itself, and otherwise only another AlreadyInstalled with an equal
      // directory.
      if (this != other) {
         if (other instanceof AlreadyInstalled) {
            AlreadyInstalled installed = (AlreadyInstalled)other;
            if (this.activeDirectory.equals(installed.activeDirectory)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.activeDirectory.hashCode();
   }

   @Override
   public String toString() {
      return "AlreadyInstalled(activeDirectory=" + this.activeDirectory + ")";
   }
}
