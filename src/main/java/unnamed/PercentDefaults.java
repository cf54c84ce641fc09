/*
 * Exposes the PercentValues presets under fixed static names; the class is abstract and holds only
 * these constants.
 */
package unnamed;

public abstract class PercentDefaults {
    public static final nk2 extraSmall = PercentValues.extraSmall;
    public static final nk2 small = PercentValues.small;
    public static final nk2 medium = PercentValues.medium;
    public static final nk2 large = PercentValues.large;
    public static final nk2 extraLarge = PercentValues.extraLarge;
    public static final nk2 largeTop = PercentValues.largeTop;
    public static final nk2 extraLargeTop = PercentValues.extraLargeTop;
    public static final nk2 none = PercentValues.none;
    public static final ArrangementSpec full = PercentValues.full;

    static {
        // The constant 100 is checked against the range [0, 100], which it always satisfies, so
        // fail is not reached during class initialisation.
        if (100.0f < 0.0f || 100.0f > 100.0f) {
            PreCompute.fail("The percent should be in the range of [0, 100]");
        }
    }
}
