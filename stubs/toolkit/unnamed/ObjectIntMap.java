// Stand-in for the toolkit's object-to-int hash map.
package unnamed;

import java.util.Arrays;

/**
 * Stand-in for a map from objects to ints, laid out as the callers iterate it: one metadata byte
 * per slot in longs of eight, a byte below 128 marking a full slot, the last group holding seven.
 * Keys are compared by identity.
 */
public final class ObjectIntMap {
    private static final long ALL_EMPTY = 0x8080808080808080L;

    public long[] metadata;
    public Object[] keys;
    public int[] values;
    public int size;

    public ObjectIntMap() {
        allocate(7);
    }

    private void allocate(int capacity) {
        metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, ALL_EMPTY);
        keys = new Object[capacity];
        values = new int[capacity];
        size = 0;
    }

    private int find(Object key) {
        int capacity = keys.length;
        int start = (System.identityHashCode(key) & 0x7fffffff) % capacity;
        for (int i = 0; i < capacity; i++) {
            int slot = (start + i) % capacity;
            if (!isFull(slot)) {
                return -1 - slot;
            }
            if (keys[slot] == key) {
                return slot;
            }
        }
        return -1 - capacity;
    }

    private boolean isFull(int slot) {
        return (metadata[slot >> 3] >> ((slot & 7) << 3) & 0xffL) < 128L;
    }

    public final int getOrDefault(Object key, int defaultValue) {
        int slot = find(key);
        return slot >= 0 ? values[slot] : defaultValue;
    }

    public final void put(Object key, int value) {
        int slot = find(key);
        if (slot >= 0) {
            values[slot] = value;
            return;
        }
        if ((size + 1) * 8 > keys.length * 7) {
            Object[] oldKeys = keys;
            int[] oldValues = values;
            long[] oldMetadata = metadata;
            allocate(keys.length * 2 + 1);
            for (int i = 0; i < oldKeys.length; i++) {
                if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                    put(oldKeys[i], oldValues[i]);
                }
            }
            slot = find(key);
        }
        slot = -1 - slot;
        keys[slot] = key;
        values[slot] = value;
        metadata[slot >> 3] &= ~(0xffL << ((slot & 7) << 3));
        size++;
    }
}
