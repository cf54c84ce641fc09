// Stand-in for androidx lifecycle's saved state handle store (SavedStateHandle's implementation).
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stand-in for the maps behind a saved state handle: the plain values by key, the providers that
 * supply a value when the state is saved, and the state flows handed out for keys. The handle reads
 * them directly.
 */
public final class SavedStateRegistry {
    public final LinkedHashMap values;
    public final LinkedHashMap providers = new LinkedHashMap();
    public final LinkedHashMap flows = new LinkedHashMap();
    /** Gives the handle's state (saveState) when its owner saves. */
    public final StateProvider provider = this::saveState;

    /** Starts with a copy of initialState's values. */
    public SavedStateRegistry(Map initialState) {
        this.values = new LinkedHashMap(initialState);
    }

    /** Stores value under key; a flow handed out for key gets the new value too. */
    public final void set(Object value, String key) {
        values.put(key, value);
        MutableStateFlow flow = (MutableStateFlow) flows.get(key);
        if (flow != null) {
            flow.setValue(value);
        }
    }

    /** Each provider's state is first stored under its key; then the keys and values go in the bundle as two lists. */
    private Bundle saveState() {
        for (Object item : new ArrayList(providers.entrySet())) {
            Map.Entry entry = (Map.Entry) item;
            set(((StateProvider) entry.getValue()).saveState(), (String) entry.getKey());
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("keys", new ArrayList(values.keySet()));
        bundle.putSerializable("values", new ArrayList(values.values()));
        return bundle;
    }
}
