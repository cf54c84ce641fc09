// Stand-in for the default settings a range flow is made with.
package unnamed;

/** Stand-in for the settings a RangeFlow is made with when its owner gives none. */
public final class RangeDefaults {
    public static final RangeDefaults DEFAULT = new RangeDefaults();

    private RangeDefaults() {
    }
}
