/*
 * Converts a packed colour between colour spaces. It reads the red, green, blue and alpha
 * components, maps the colour components through a working space to x, y and z values, optionally
 * scales those per axis, and hands them to the output space to pack for the destination space. The
 * four-argument constructor stores its inputs as given. The three-argument constructor derives
 * both working spaces through workingOf and the scale through whitePointScale. The scale is
 * computed once at construction and reused by every convert call.
 */
package unnamed;

public class ColorSpaceTransform {
    public final ColorSpec destinationSpace;
    public final ColorSpec workingSpace;
    public final ColorSpec outputSpace;
    /**
     * Null when no white-point scaling applies; otherwise three factors that convert multiplies
     * into x, y and z in that order.
     */
    public final float[] whitePointScale;

    public ColorSpaceTransform(ColorSpec inputColorSpace, ColorSpec outputColorSpace, int intent) {
        // The output space fills two roles: it is used as given for the destination, and through
        // workingOf for the output working space.
        this(outputColorSpace, workingOf(inputColorSpace), workingOf(outputColorSpace), whitePointScale(inputColorSpace, outputColorSpace, intent));
    }

    public ColorSpaceTransform(ColorSpec destinationSpace, ColorSpec workingSpace, ColorSpec outputSpace, float[] whitePointScale) {
        this.destinationSpace = destinationSpace;
        this.workingSpace = workingSpace;
        this.outputSpace = outputSpace;
        this.whitePointScale = whitePointScale;
    }

    // 12884901888L is the packed id of the RGB colour model
    private static ColorSpec workingOf(ColorSpec colorSpace) {
        if (colorSpace.model == 12884901888L) {
            return Formatting.adapt(colorSpace);
        }
        return colorSpace;
    }

    /**
     * Returns non-null only for intent 3 when exactly one of the two spaces has the RGB model;
     * every other intent or pairing yields null, so convert leaves x, y and z unscaled.
     */
    private static float[] whitePointScale(ColorSpec inputSpace, ColorSpec outputColorSpace, int intent) {
        float[] referenceXyz = Illuminants.REFERENCE_XYZ;
        if (intent == 3) {
            boolean baseSpaceIsRgb = inputSpace.model == 12884901888L;
            boolean outputColorSpaceIsRgb = outputColorSpace.model == 12884901888L;
            // only scale when exactly one side is RGB
            if ((!baseSpaceIsRgb || !outputColorSpaceIsRgb) && (baseSpaceIsRgb || outputColorSpaceIsRgb)) {
                // Picks whichever side is RGB; the cast relies on that model id meaning the space
                // is an RgbColorSpace.
                WhitePoint whitePoint = ((RgbColorSpace) (!baseSpaceIsRgb ? outputColorSpace : inputSpace)).whitePoint;
                float[] sourceXyz;
                if (baseSpaceIsRgb) {
                    sourceXyz = whitePoint.toXyz();
                } else {
                    sourceXyz = referenceXyz;
                }
                float[] targetXyz = referenceXyz;
                if (outputColorSpaceIsRgb) {
                    targetXyz = whitePoint.toXyz();
                }
                // Each factor is source over target: an RGB input divides its white point by the
                // reference, and an RGB output divides the reference by its white point. For
                // example, a white x of 0.95 against a reference x of 1.0 gives 0.95 for an RGB
                // input and about 1.05 for an RGB output.
                return new float[]{sourceXyz[0] / targetXyz[0], sourceXyz[1] / targetXyz[1], sourceXyz[2] / targetXyz[2]};
            }
        }
        return null;
    }

    public long convert(long color) {
        float red = ColorBits.red(color);
        float green = ColorBits.green(color);
        float blue = ColorBits.blue(color);
        float alpha = ColorBits.alpha(color);
        ColorSpec working = this.workingSpace;
        // toXy returns two float bit patterns in one long, x in the high 32 bits and y in the low
        // 32, which the next two lines unpack.
        long baseXy = working.toXy(red, green, blue);
        float x = Float.intBitsToFloat((int) (baseXy >> 32));
        float y = Float.intBitsToFloat((int) (baseXy & 0xffffffffL));
        float z = working.toZ(red, green, blue);
        float[] scale = this.whitePointScale;
        if (scale != null) {
            x *= scale[0];
            y *= scale[1];
            z *= scale[2];
        }
        // Alpha is passed through unchanged; only x, y and z are transformed.
        return this.outputSpace.xyzToColor(x, y, z, alpha, this.destinationSpace);
    }
}
