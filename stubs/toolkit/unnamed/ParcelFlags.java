// Stand-in for the holder the parcel decoder reads before it reads a packed long.
package unnamed;

/** Stand-in for the static the parcel decoder reads before a packed long; the decoder does not use its value. */
public final class ParcelFlags {
    public static int value;

    private ParcelFlags() {
    }
}
