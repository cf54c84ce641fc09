// Stand-in for the protocol buffer runtime's UnknownFieldSetLite.
package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the fields of a message that its schema does not know: count tags (field number
 * and wire type) with their values, in the order read. EMPTY is shared and never written to.
 */
public final class UnknownFieldSet {
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] objects;
    public boolean mutable;

    public UnknownFieldSet(int count, int[] tags, Object[] objects, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.mutable = mutable;
    }

    /** Appends value under tag, doubling the arrays when they are full. */
    public final void addField(int tag, Object value) {
        if (count == tags.length) {
            int capacity = Math.max(8, count * 2);
            tags = Arrays.copyOf(tags, capacity);
            objects = Arrays.copyOf(objects, capacity);
        }
        tags[count] = tag;
        objects[count] = value;
        count++;
    }
}
