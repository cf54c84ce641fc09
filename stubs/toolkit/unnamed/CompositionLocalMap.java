// Stand-in for the UI toolkit's composition local map.
package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the composition local values seen at a point of the composition. Immutable: a
 * providers group makes a new map over its parent's.
 */
public final class CompositionLocalMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new HashMap<>());

    private final HashMap<CompositionLocalKey, Provider> values;

    private CompositionLocalMap(HashMap<CompositionLocalKey, Provider> values) {
        this.values = values;
    }

    /** The value of local here, or its default when no group provides it. */
    public final Object read(CompositionLocalKey local) {
        Provider holder = values.get(local);
        if (holder == null) {
            holder = local.getPool();
        }
        return holder.provide(this);
    }

    public final CompositionLocalMap plus(PoolEntry[] entries) {
        HashMap<CompositionLocalKey, Provider> copy = new HashMap<>(values);
        for (PoolEntry entry : entries) {
            copy.put(entry.local, entry);
        }
        return new CompositionLocalMap(copy);
    }
}
