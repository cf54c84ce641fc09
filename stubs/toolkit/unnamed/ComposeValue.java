// Stand-in for the UI toolkit's content scale, with the vertical gradient factory its callers find here.
package unnamed;

import java.util.List;

/**
 * Stand-in for how an image is scaled into its bounds, keeping its proportions: FIT shows all of
 * it; a scale that fills the bounds cuts the overflow.
 */
public final class ComposeValue {
    public static final ComposeValue FIT = new ComposeValue(false);
    public static final ComposeValue CROP = new ComposeValue(true);

    public final boolean fill;

    private ComposeValue(boolean fill) {
        this.fill = fill;
    }

    /** A brush of colors from top to bottom. */
    public static BrushSpec verticalGradient(List<ColorValue> colors) {
        return new VerticalGradientBrush(colors);
    }
}
