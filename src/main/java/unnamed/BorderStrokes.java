/*
 * Supplies a composition-local provider and two shared border strokes, visible and hidden, that
 * have NaN width and an unspecified color. createBorder returns one of these shared instances when
 * its arguments match them, and builds a new BorderStroke otherwise.
 */
package unnamed;

public abstract class BorderStrokes {
    public static final LocalProvider LOCAL;
    public static final BorderStroke VISIBLE;
    public static final BorderStroke HIDDEN;

    // Bit 0 of the mask defaults visibility to true, bit 1 defaults width to NaN.
    public static BorderStroke createBorder(float width, int mask, boolean visibility) {
        if ((mask & 1) != 0) {
            visibility = true;
        }

        if ((mask & 2) != 0) {
            width = Float.NaN;
        }

        long color = ColorValues.UNSPECIFIED;
        // color is always UNSPECIFIED here, so the color test always passes and the result depends
        // only on whether FloatFormat.equal matches width to NaN; for example, mask 3 forces
        // visibility true and width NaN and returns the shared VISIBLE.
        if (FloatFormat.equal(width, Float.NaN) && ColorOps.equal(color, color)) {
            return visibility ? VISIBLE : HIDDEN;
        } else {
            return new BorderStroke(width, color, visibility);
        }
    }

    static {
        ValueFactory factory = new ValueFactory(19);
        LOCAL = new LocalProvider(0, factory);
        long color;
        VISIBLE = new BorderStroke(Float.NaN, color = ColorValues.UNSPECIFIED, true);
        HIDDEN = new BorderStroke(Float.NaN, color, false);
    }
}
