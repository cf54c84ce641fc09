// Stand-in for a holder of Kotlin's map helpers (kotlin.collections.MapsKt), taking the key before
// the map as its callers pass them, and building maps from the tree's own Pair.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Map helpers under the names the callers use.
 */
public final class MapUtils {

    private MapUtils() {
    }

    /** A copy of the map without key (Kotlin's Map.minus). */
    public static final <K, V> Map<K, V> withKey(K key, Map<? extends K, ? extends V> map) {
        return MapsKt.minus(map, key);
    }

    /** The value for key (Kotlin's Map.getValue); throws NoSuchElementException when key is absent. */
    public static final <K, V> V getOrEmpty(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    /** A map of the pairs' first parts to their second parts, in order; a later key wins. */
    public static final Map<Object, Object> mapOfPairs(Pair... pairs) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>(MapsKt.mapCapacity(pairs.length));
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** A HashMap capacity that holds expectedSize entries without growing. */
    public static final int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
