// Stand-in for the emoji library's flat buffer table.
package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for a table in a flat buffer: the table starts at position in buffer, and its first int
 * is the distance back to the vtable that maps field slots to offsets within the table.
 */
public final class ByteTable {
    public ByteBuffer buffer;
    public int position;

    /**
     * The offset within this table of the field at vtableOffset in the vtable, or 0 when the table
     * does not carry the field (its vtable is shorter, or holds 0 there).
     */
    public final int fieldOffset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        // The vtable's first short is its own length in bytes.
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
