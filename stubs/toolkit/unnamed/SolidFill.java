// Stand-in for the UI toolkit's fill draw style.
package unnamed;

/** Stand-in for painting the inside of a shape or glyph. */
public final class SolidFill extends StrokeStyle {
    public static final SolidFill INSTANCE = new SolidFill();

    private SolidFill() {
    }
}
