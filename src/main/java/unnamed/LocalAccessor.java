/*
 * Reads the LocalValue stored under one shared key from a ComposeComposer.
 */
package unnamed;

public abstract class LocalAccessor {
   public static final EntryFactory localKey = new EntryFactory(new SlotPool(11));

   public static LocalValue getLocalValue(ComposeComposer composer) {
      return (LocalValue)composer.consume(localKey);
   }
}
