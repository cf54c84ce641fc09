// Stand-in for the UI toolkit's clip modifier function.
package unnamed;

/** Stand-in for the modifier that clips content to a shape. */
public final class ShapeModifiers {
    private ShapeModifiers() {
    }

    public static UiModifier clip(UiModifier modifier, Shape shape) {
        return modifier.then(new ClipElement(shape));
    }
}
