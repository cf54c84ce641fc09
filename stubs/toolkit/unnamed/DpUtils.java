// Stand-in for the UI toolkit's rounded corner shape function.
package unnamed;

/** Stand-in for the shape with all four corners rounded by radius dp: the one of Shapes. */
public final class DpUtils {
    private DpUtils() {
    }

    public static Shape dp(float radius) {
        return Shapes.rounded(radius);
    }
}
