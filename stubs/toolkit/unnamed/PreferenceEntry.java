// Stand-in for the preferences store's key and value pair.
package unnamed;

/** Stand-in for one preference: a key and its value. */
public final class PreferenceEntry {
    public final ConfigKey key;
    public final Object value;

    public PreferenceEntry(ConfigKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
