/*
 * Performs one of three actions on its argument, chosen by variant. Variants 0 and 1 update one
 * column of a workspec row, using the stored timestamp and id. Any other variant draws a rectangle
 * using a value from a callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WorkSpecUpdater implements Function1 {
   public final int variant;
   public final long timestamp;
   public final Object workSpecId;

   public WorkSpecUpdater(int variant, long timestamp, Object workSpecId) {
      this.variant = variant;
      this.timestamp = timestamp;
      this.workSpecId = workSpecId;
   }

   public final Object invoke(Object argument) {
      try {
         int variant = this.variant;
         long timestamp = this.timestamp;
         Unit unit = Unit.INSTANCE;
         Object workSpecId = this.workSpecId;
         switch(variant) {
         case 0: {
            String id = (String)workSpecId;
            ActionArgument connection = (ActionArgument)argument;
            connection.getClass();
            // Placeholder 1 takes the timestamp and placeholder 2 the id. The statement is closed
            // in finally, even when step fails.
            SqlStatement statement = connection.prepareStatement("UPDATE workspec SET schedule_requested_at=? WHERE id=?");

            int changes;
            try {
               statement.bindLong(1, timestamp);
               statement.bindText(id, 2);
               statement.step();
               // The result is what MathUtil.changes reads from the connection right after step,
               // before the statement is closed.
               changes = MathUtil.changes(connection);
            } finally {
               statement.close();
            }

            return changes;
         }
         case 1: {
            String id = (String)workSpecId;
            ActionArgument connection = (ActionArgument)argument;
            connection.getClass();
            SqlStatement statement = connection.prepareStatement("UPDATE workspec SET last_enqueue_time=? WHERE id=?");

            try {
               statement.bindLong(1, timestamp);
               statement.bindText(id, 2);
               statement.step();
            } finally {
               statement.close();
            }

            return unit;
         }
         default: {
            // Here workSpecId holds a Function0. It is called on every invocation, so the drawn
            // value follows its current result.
            Function0 callback = (Function0)workSpecId;
            DrawScope scope = (DrawScope)argument;
            float value = ((Number)callback.invoke()).floatValue();
            DrawScope.drawRect(scope, this.timestamp, 0L, 0L, value, 118);
            return unit;
         }
         }
      } catch (Throwable thrown) {
         // Any failure, checked or not, is rethrown as it is, without wrapping.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions from the statement without wrapping them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
