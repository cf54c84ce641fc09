// Stand-in for the UI toolkit's border modifier function.
package unnamed;

/** Stand-in for the modifier that draws a border of width dp and a colour along a shape. */
public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static UiModifier border(UiModifier modifier, float width, long color, Shape shape) {
        return modifier.then(new BorderElement(width, new BrushValue(color), shape));
    }
}
