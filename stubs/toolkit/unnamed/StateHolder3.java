// Stand-in for the preferences store's mutable preferences.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for a set of preferences; a sealed set can no longer be changed. */
public final class StateHolder3 {
    public final Map<ConfigKey, Object> values;
    public boolean sealed;

    public StateHolder3(boolean sealed) {
        this(new LinkedHashMap<>(), sealed);
    }

    public StateHolder3(Map<ConfigKey, Object> values, boolean sealed) {
        this.values = values;
        this.sealed = sealed;
    }

    /** Fails when the set is sealed. */
    public final void seal() {
        if (sealed) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public final void put(ConfigKey key, Object value) {
        seal();
        values.put(key, value);
    }

    /** The value stored under key, or null. */
    public final Object get(ConfigKey key) {
        return values.get(key);
    }

    public final void putString(ConfigKey key, String value) {
        put(key, value);
    }

    public final void remove(ConfigKey key) {
        seal();
        values.remove(key);
    }

    public final Map<ConfigKey, Object> asMap() {
        return Collections.unmodifiableMap(values);
    }
}
