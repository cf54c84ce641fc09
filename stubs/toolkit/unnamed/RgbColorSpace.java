// Stand-in for the UI toolkit's RGB colour space.
package unnamed;

/** Stand-in for an RGB colour space: a colour space of the RGB model with its white point. */
public abstract class RgbColorSpace extends ColorSpec {
    public final WhitePoint whitePoint;

    protected RgbColorSpace(WhitePoint whitePoint) {
        super(RGB_MODEL);
        this.whitePoint = whitePoint;
    }
}
