/*
 * Holds a reference to a WorkManager WorkDatabase in one final field.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {
   public final WorkDatabase database;

   public WorkDatabaseHolder(WorkDatabase database) {
      this.database = database;
   }
}
