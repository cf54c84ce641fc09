// Stand-in for androidx.versionedparcelable's VersionedParcel, with only the members its subclass
// ParcelCursor passes up and overrides.
package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * Stand-in for a versioned parcel: fields read and written by id, with the caches of the read and
 * write methods and of the classes of parcelable types, shared with its sub-parcels.
 */
public abstract class ParcelWriter {
    public final SimpleArrayMap readCache;
    public final SimpleArrayMap writeCache;
    public final SimpleArrayMap classCache;

    public ParcelWriter(SimpleArrayMap readCache, SimpleArrayMap writeCache, SimpleArrayMap classCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.classCache = classCache;
    }

    /** A parcel over the current field's payload, sharing this one's caches. */
    public abstract ParcelWriter createSubParcel();

    /** Moves to the field with id, true when the parcel has it. */
    public abstract boolean readField(int id);

    /** Starts writing the field with id. */
    public abstract void setOutputField(int id);
}
