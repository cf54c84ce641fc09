// Stand-in for the UI toolkit's number formatting of geometry values.
package unnamed;

/** Stand-in for the toolkit's formatting of geometry values in their descriptions. */
public class Formatting {
    /** value with one decimal, as an offset or size describes its parts. */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0f) / 10.0f);
    }

    /** The toolkit's type of a key event: 2 for a key down, 1 for a key up, 0 for any other action. */
    public static int eventType(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * colorSpace as seen under the D50 reference white: an RGB space with another white point is
     * adapted to D50, any other space is returned as it is.
     */
    public static ColorSpec adapt(ColorSpec colorSpace) {
        if (colorSpace instanceof RgbColorSpace) {
            WhitePoint white = ((RgbColorSpace) colorSpace).whitePoint;
            if (Math.abs(white.x - Illuminants.D50.x) > 1e-3f || Math.abs(white.y - Illuminants.D50.y) > 1e-3f) {
                return new AdaptedColorSpec((RgbColorSpace) colorSpace, Illuminants.REFERENCE_XYZ);
            }
        }
        return colorSpace;
    }
}
