/*
 * Carries a list of names and a typed list of BackStackState entries through a Parcel. The
 * constructor must read the two lists in the same order writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ComponentManifest implements Parcelable {
    public static final Creator<ComponentManifest> CREATOR = new ManifestCreator(3);
    public final ArrayList names;
    public final ArrayList components;

    public ComponentManifest(Parcel parcel) {
        this.names = parcel.createStringArrayList();
        this.components = parcel.createTypedArrayList(BackStackState.CREATOR);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.names);
        parcel.writeTypedList(this.components);
    }
}
