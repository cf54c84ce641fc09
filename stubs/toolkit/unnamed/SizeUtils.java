// Stand-in for the toolkit's size helpers.
package unnamed;

/** Stand-in for helpers on packed float sizes. */
public final class SizeUtils {
    private SizeUtils() {
    }

    /** The shorter side of size (packed float width and height). */
    public static float minDimension(long size) {
        return Math.min(Sizes.width(size), Sizes.height(size));
    }
}
