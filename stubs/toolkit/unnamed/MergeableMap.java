// Stand-in for protobuf-lite's map field.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the map a message's map field holds: insertion ordered, and once made immutable
 * it refuses writes; MapMerger then merges into a mutable copy.
 */
public final class MergeableMap extends LinkedHashMap {
    public boolean isMutable = true;

    public MergeableMap() {
    }

    private MergeableMap(Map entries) {
        super(entries);
    }

    /** A mutable copy holding the same entries. */
    public final MergeableMap copy() {
        return isEmpty() ? new MergeableMap() : new MergeableMap(this);
    }

    /** Throws UnsupportedOperationException when the map is no longer mutable. */
    public final void prepareWrite() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
