/*
 * Holds a $stable value of 0 and calls ImageConfig.configure once when the class loads.
 */
package unnamed;

public abstract class ImageDefaults {
    public static final int $stable;

    static {
        $stable = 0;
        ImageConfig.configure(0, 0, 0, 0, 5);
    }
}
