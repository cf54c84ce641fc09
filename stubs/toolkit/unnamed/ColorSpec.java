// Stand-in for the UI toolkit's colour space.
package unnamed;

/**
 * Stand-in for a colour space: its colour model and the conversions between its components and
 * CIE XYZ that a colour space transform uses.
 */
public abstract class ColorSpec {
    /** The packed RGB colour model (three components). */
    public static final long RGB_MODEL = 12884901888L;

    /** The packed colour model: component count in the high 32 bits. */
    public final long model;

    protected ColorSpec(long model) {
        this.model = model;
    }

    /** X and Y of the XYZ of the components, as float bits: X in the high, Y in the low 32 bits. */
    public abstract long toXy(float v0, float v1, float v2);

    /** Z of the XYZ of the components. */
    public abstract float toZ(float v0, float v1, float v2);

    /** The packed colour in colorSpace of the XYZ x, y, z seen in this space, with alpha. */
    public abstract long xyzToColor(float x, float y, float z, float alpha, ColorSpec colorSpace);
}
