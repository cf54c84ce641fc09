// Stand-in for the UI toolkit's clip modifier function (with the colour and icons its callers find here).
package unnamed;

/** Stand-in for the modifier that clips content to a shape; also a colour from ARGB and two icons. */
public final class ShapeModifiers {
    private ShapeModifiers() {
    }

    public static UiModifier clip(UiModifier modifier, Shape shape) {
        return modifier.then(new ClipElement(shape));
    }

    /** The colour of an ARGB value. */
    public static long color(long argb) {
        return ColorValue.fromArgb((int) argb);
    }

    public static IconVector controlsIcon() {
        return Icons.gamepad();
    }

    public static IconVector imagePlaceholderIcon() {
        return Icons.image();
    }
}
