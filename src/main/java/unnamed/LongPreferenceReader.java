/*
 * Reads a Long setting by key through StoreAccess.perform, passing a SettingKey of kind 7 with the
 * flags true and false.
 */
package unnamed;

public final class LongPreferenceReader {
   public final SettingsStore settings;
   public final EntryCache cache;

   public LongPreferenceReader(final SettingsStore settings) {
      this.settings = settings;
      this.cache = new EntryCache(1);
   }

   public final Long getLong(String key) {
      final SettingKey query = new SettingKey(key, 7);
      return (Long)StoreAccess.perform(this.settings, true, false, query);
   }
}
