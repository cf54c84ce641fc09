/*
 * Turns a back-stack record into flat arrays and plain fields so it can be written to an Android
 * Parcel and read back. The record constructor packs each op into six ints in opCodes, plus one
 * entry each in oldStates, newStates and fragmentTags. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, so any field added or moved must change in both
 * places together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
    /**
     * Parcelable requires a public static CREATOR; the Parcel constructor below is what rebuilds
     * an instance from the written data.
     */
    public static final Parcelable.Creator<BackStackState> CREATOR = new ParcelCreators(2);
    public final int backStackId;
    public final CharSequence breadCrumbShortTitle;
    public final int breadCrumbShortTitleRes;
    public final CharSequence breadCrumbTitle;
    public final int breadCrumbTitleRes;
    public final ArrayList fragmentTags;
    public final String name;
    public final int[] newStates;
    public final int[] oldStates;
    /**
     * Six ints per op, in the order a, b (1 or 0), c, d, e, f; with three ops the array holds 18
     * ints and op k starts at index 6k.
     */
    public final int[] opCodes;
    public final boolean reorderingAllowed;
    public final ArrayList sharedElementSourceNames;
    public final ArrayList sharedElementTargetNames;
    public final int transition;

    /**
     * Read order must mirror writeToParcel: backStackId sits between the two breadcrumb titles,
     * not next to the other ints.
     */
    public BackStackState(Parcel parcel) {
        this.opCodes = parcel.createIntArray();
        this.fragmentTags = parcel.createStringArrayList();
        this.oldStates = parcel.createIntArray();
        this.newStates = parcel.createIntArray();
        this.transition = parcel.readInt();
        this.name = parcel.readString();
        this.breadCrumbTitleRes = parcel.readInt();
        this.breadCrumbShortTitleRes = parcel.readInt();
        // The CharSequence creator pairs with TextUtils.writeToParcel, so styled breadcrumb text
        // survives the round trip.
        Parcelable.Creator<CharSequence> creator = TextUtils.CHAR_SEQUENCE_CREATOR;
        this.breadCrumbTitle = creator.createFromParcel(parcel);
        this.backStackId = parcel.readInt();
        this.breadCrumbShortTitle = creator.createFromParcel(parcel);
        this.sharedElementSourceNames = parcel.createStringArrayList();
        this.sharedElementTargetNames = parcel.createStringArrayList();
        // The boolean travels as an int; any nonzero value reads back as true.
        this.reorderingAllowed = parcel.readInt() != 0;
    }

    /**
     * Only records whose g flag is set are captured; any other record goes to Logger2.fail.
     */
    public BackStackState(fm record) {
        int size = record.a.size();
        this.opCodes = new int[size * 6];
        if (record.g) {
            this.fragmentTags = new ArrayList(size);
            this.oldStates = new int[size];
            this.newStates = new int[size];
            int i = 0;
            for (int i2 = 0; i2 < size; i2++) {
                ov0 op = (ov0) record.a.get(i2);
                int[] codes = this.opCodes;
                // i is the write position in opCodes and moves forward six slots per op.
                int i3 = i + 1;
                codes[i] = op.a;
                // One null tag is added per op so fragmentTags stays index-aligned with oldStates
                // and newStates.
                this.fragmentTags.add((Object) null);
                int i4 = i3 + 1;
                codes[i3] = op.b ? 1 : 0;
                int i5 = i4 + 1;
                codes[i4] = op.c;
                int i6 = i5 + 1;
                codes[i5] = op.d;
                int i7 = i6 + 1;
                codes[i6] = op.e;
                codes[i7] = op.f;
                // The two states are kept as ordinal numbers, so turning them back into values
                // depends on the declaration order of their type.
                this.oldStates[i2] = op.g.ordinal();
                this.newStates[i2] = op.h.ordinal();
                i = i7 + 1;
            }
            this.transition = record.f;
            this.name = record.h;
            this.breadCrumbTitleRes = record.q;
            this.breadCrumbShortTitleRes = record.i;
            this.breadCrumbTitle = record.j;
            this.backStackId = record.k;
            this.breadCrumbShortTitle = record.l;
            this.sharedElementSourceNames = record.m;
            this.sharedElementTargetNames = record.n;
            this.reorderingAllowed = record.o;
            return;
        }
        Logger2.fail("Not on back stack");
        throw null;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads; the flags argument is not used.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeIntArray(this.opCodes);
        parcel.writeStringList(this.fragmentTags);
        parcel.writeIntArray(this.oldStates);
        parcel.writeIntArray(this.newStates);
        parcel.writeInt(this.transition);
        parcel.writeString(this.name);
        parcel.writeInt(this.breadCrumbTitleRes);
        parcel.writeInt(this.breadCrumbShortTitleRes);
        TextUtils.writeToParcel(this.breadCrumbTitle, parcel, 0);
        parcel.writeInt(this.backStackId);
        TextUtils.writeToParcel(this.breadCrumbShortTitle, parcel, 0);
        parcel.writeStringList(this.sharedElementSourceNames);
        parcel.writeStringList(this.sharedElementTargetNames);
        // Written as 1 or 0 to match the nonzero check on read.
        parcel.writeInt(this.reorderingAllowed ? 1 : 0);
    }
}
