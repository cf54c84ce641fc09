// Stand-in for the UI toolkit's alignment constants.
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the common alignments: two-dimensional ones for boxes, vertical ones for rows,
 * horizontal ones for columns; and the empty map of alignment lines.
 */
public final class Alignments {
    public static final BiasAlignment TOP_START = new BiasAlignment(-1.0F, -1.0F);
    public static final BiasAlignment TOP_CENTER = new BiasAlignment(0.0F, -1.0F);
    public static final BiasAlignment TOP_END = new BiasAlignment(1.0F, -1.0F);
    public static final BiasAlignment CENTER_START = new BiasAlignment(-1.0F, 0.0F);
    public static final BiasAlignment CENTER = new BiasAlignment(0.0F, 0.0F);
    public static final BiasAlignment CENTER_END = new BiasAlignment(1.0F, 0.0F);
    public static final BiasAlignment BOTTOM_START = new BiasAlignment(-1.0F, 1.0F);
    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0.0F, 1.0F);
    public static final BiasAlignment BOTTOM_END = new BiasAlignment(1.0F, 1.0F);
    public static final VerticalAlignment TOP = new VerticalBias(-1.0F);
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalBias(0.0F);
    public static final VerticalAlignment BOTTOM = new VerticalBias(1.0F);
    public static final HorizontalAlignment START = new HorizontalBias(-1.0F);
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalBias(0.0F);
    public static final HorizontalAlignment END = new HorizontalBias(1.0F);
    /** START and CENTER_VERTICALLY under the names some callers use. */
    public static final HorizontalAlignment start = START;
    public static final VerticalAlignment centerVertically = CENTER_VERTICALLY;
    public static final Map EMPTY = Collections.emptyMap();

    /** The theme's colours of an outlined text field, under the name its callers use. */
    public static FieldColors fieldColors(AppColors colors, ComposeComposer composer) {
        return FieldColors.outlined(colors);
    }

    private Alignments() {
    }
}
