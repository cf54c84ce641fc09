/*
 * Exposes DEFAULT_PADDING, copied from ColorUtils.DEFAULT_SPACING at class initialization.
 */
package unnamed;

public abstract class DefaultSpacing {
    public static final long DEFAULT_PADDING;

    static {
        int i = ColorUtils.DEFAULT_FLAGS;
        DEFAULT_PADDING = ColorUtils.DEFAULT_SPACING;
    }
}
