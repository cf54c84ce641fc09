/*
 * Reads and writes tagged fields in an Android Parcel, where each field is laid out as a size int,
 * an id int and the payload. Reading walks headers forward from a start position up to an end
 * bound. Writing back-patches each field's size when the next field starts. Sub-cursors share the
 * parent's parcel and caches and begin at its current position.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;
import androidx.collection.SimpleArrayMap;

public final class ParcelCursor extends ParcelWriter {
    public final Parcel parcel;
    public final int offset;
    public final int end;
    public final String prefix;
    /**
     * Maps a field id to the parcel position of its header, so its size can be patched later.
     */
    public final SparseIntArray positions = new SparseIntArray();
    /**
     * Position of the next header to read; it starts at offset.
     */
    public int nextRead;
    /**
     * Id of the field being written. -1 means no field is open yet, so the first call has nothing
     * to patch.
     */
    public int currentField = -1;
    public int nextFieldId = -1;

    public ParcelCursor(Parcel parcel, int offset, int end, String prefix, SimpleArrayMap readCache, SimpleArrayMap writeCache, SimpleArrayMap classCache) {
        super(readCache, writeCache, classCache);
        this.parcel = parcel;
        this.offset = offset;
        this.end = end;
        this.nextRead = offset;
        this.prefix = prefix;
    }

    public ParcelCursor(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new SimpleArrayMap(0), new SimpleArrayMap(0), new SimpleArrayMap(0));
    }

    @Override
    public final ParcelCursor createSubParcel() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int i = this.nextRead;
        // If no header has been read yet, the child reads up to this cursor's end; otherwise it
        // reads up to the next unread header.
        if (i == this.offset) {
            i = this.end;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.prefix);
        // Each nesting level adds two spaces to the prefix.
        sb.append("  ");
        return new ParcelCursor(parcel, dataPosition, i, sb.toString(), this.readCache, this.writeCache, this.classCache);
    }

    // Walks the field headers (size, id) until the requested id is reached or passed.
    @Override
    public final boolean readField(int i) {
        while (true) {
            int i2;
            if (this.nextRead >= this.end) {
                i2 = this.nextFieldId;
                break;
            }
            i2 = this.nextFieldId;
            if (i2 == i) {
                return true;
            }
            // Ids compare as decimal strings, so 10 sorts before 9. A scan for 9 that meets field
            // 10 therefore keeps going.
            if (String.valueOf(i2).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            // Reads the next header, which leaves the parcel just after it. nextRead then jumps by
            // the stored size, which includes the eight header bytes.
            this.parcel.setDataPosition(this.nextRead);
            int readInt = this.parcel.readInt();
            this.nextFieldId = this.parcel.readInt();
            this.nextRead += readInt;
        }
        // At the end bound, the last header read decides the answer.
        return this.nextFieldId == i;
    }

    // Closes the previous field by writing its size, then starts a new field header.
    @Override
    public final void setOutputField(int i) {
        int i2 = this.currentField;
        SparseIntArray sparseIntArray = this.positions;
        Parcel parcel = this.parcel;
        if (i2 >= 0) {
            // The size is measured from the header start, so it covers both header ints. Example:
            // a header at 100 with the writer now at 140 stores a size of 40.
            int i3 = sparseIntArray.get(i2);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(i3);
            parcel.writeInt(dataPosition - i3);
            parcel.setDataPosition(dataPosition);
        }
        this.currentField = i;
        sparseIntArray.put(this.currentField, parcel.dataPosition());
        // Placeholder size, overwritten when the next field begins.
        parcel.writeInt(0);
        parcel.writeInt(i);
    }
}
