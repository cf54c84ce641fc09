// Stand-in for the state list's parcel creator.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the creator that reads a state list back from a parcel, in the order
 * SnapshotStateList.writeToParcel writes it: the size, then each element.
 */
public final class CreatorImpl implements Parcelable.Creator<SnapshotStateList> {
    public final int kind;

    public CreatorImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public final SnapshotStateList createFromParcel(Parcel parcel) {
        SnapshotStateList list = new SnapshotStateList();
        int size = parcel.readInt();
        ClassLoader loader = CreatorImpl.class.getClassLoader();
        for (int i = 0; i < size; i++) {
            list.add(parcel.readValue(loader));
        }
        return list;
    }

    @Override
    public final SnapshotStateList[] newArray(int size) {
        return new SnapshotStateList[size];
    }
}
