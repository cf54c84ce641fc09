// Stand-in for the UI toolkit's standard illuminants.
package unnamed;

/** Stand-in for the standard illuminants colour conversions use as their reference white. */
public final class Illuminants {
    /** The D50 white point, reference white of the connection space. */
    public static final WhitePoint D50 = new WhitePoint(0.34567f, 0.3585f);

    /** XYZ of the D50 white. */
    public static final float[] REFERENCE_XYZ = {0.964212f, 1.0f, 0.825188f};

    private Illuminants() {
    }
}
