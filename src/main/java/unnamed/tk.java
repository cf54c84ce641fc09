/*
 * A Map over rx2 storage whose entry, key and value views are created on first request and cached,
 * so repeated calls return the same view object. The bulk key helpers use the superclass lookups
 * and compare g before and after. putAll sizes the arrays e and f once before inserting.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Set;

public final class tk extends rx2 implements Map {
    public ok entrySetView;
    public qk keySetView;
    public sk valuesView;

    @Override
    public final Set entrySet() {
        ok entrySet = this.entrySetView;
        if (entrySet == null) {
            entrySet = new ok(this, 0);
            this.entrySetView = entrySet;
        }
        return entrySet;
    }

    /**
     * Stops at the first missing key; an empty collection gives true.
     */
    public final boolean containsAllKeys(Collection collection) {
        for (Object key : collection) {
            if (!super.containsKey(key)) return false;
        }
        return true;
    }

    /**
     * Returns true only if g changed across the removals, so keys that are all absent give false.
     */
    public final boolean removeAllKeys(Collection collection) {
        int i = this.g;
        for (Object key : collection) {
            super.remove(key);
        }
        return i != this.g;
    }

    @Override
    public final Set keySet() {
        qk keySet = this.keySetView;
        if (keySet == null) {
            keySet = new qk(this);
            this.keySetView = keySet;
        }
        return keySet;
    }

    /**
     * Grows e to g + map.size() and f to twice that before inserting, for example g 3 plus 2
     * entries gives lengths 5 and 10. A change in g during the copy throws
     * ConcurrentModificationException.
     */
    @Override
    public final void putAll(Map map) {
        int newSize = this.g + map.size();
        int before = this.g;
        if (this.e.length < newSize) {
            this.e = Arrays.copyOf(this.e, newSize);
            this.f = Arrays.copyOf(this.f, newSize * 2);
        }
        if (this.g != before) {
            throw new ConcurrentModificationException();
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            this.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        sk valuesView = this.valuesView;
        if (valuesView == null) {
            valuesView = new sk(this);
            this.valuesView = valuesView;
        }
        return valuesView;
    }

    public tk(int initialCapacity) {
        super(initialCapacity);
    }

}
