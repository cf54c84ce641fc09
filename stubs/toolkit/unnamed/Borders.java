// Stand-in for the UI toolkit's border stroke factory.
package unnamed;

/** Stand-in for the factory of a border stroke of one colour. */
public final class Borders {
    private Borders() {
    }

    /** A border width dp wide in color. */
    public static BorderStroke stroke(float width, long color) {
        return new BorderStroke(width, new BrushValue(color));
    }
}
