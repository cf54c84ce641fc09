// Stand-in for the UI toolkit's chromatic adaptation of an RGB colour space.
package unnamed;

/**
 * Stand-in for an RGB colour space adapted to another reference white: its XYZ goes through the
 * Bradford adaptation from the space's white to the target white, and back before converting to a
 * colour.
 */
final class AdaptedColorSpec extends ColorSpec {
    /** The Bradford cone response matrix, row-major. */
    private static final float[] BRADFORD = {
            0.8951f, 0.2664f, -0.1614f,
            -0.7502f, 1.7135f, 0.0367f,
            0.0389f, -0.0685f, 1.0296f};

    private final ColorSpec source;
    private final float[] toTarget;
    private final float[] fromTarget;

    /**
     * Always uses the Bradford adaptation and always wraps source, even when its white point
     * already equals targetXyz. Compose's ColorSpace.adapt, by contrast, takes the adaptation as
     * an argument and returns the space itself when the white points match.
     */
    AdaptedColorSpec(RgbColorSpace source, float[] targetXyz) {
        super(source.model);
        this.source = source;
        float[] sourceCone = apply(BRADFORD, source.whitePoint.toXyz());
        float[] targetCone = apply(BRADFORD, targetXyz);
        float[] gain = {
                targetCone[0] / sourceCone[0], 0f, 0f,
                0f, targetCone[1] / sourceCone[1], 0f,
                0f, 0f, targetCone[2] / sourceCone[2]};
        this.toTarget = multiply(inverse(BRADFORD), multiply(gain, BRADFORD));
        this.fromTarget = inverse(toTarget);
    }

    @Override
    public long toXy(float v0, float v1, float v2) {
        float[] xyz = apply(toTarget, sourceXyz(v0, v1, v2));
        return ((long) Float.floatToRawIntBits(xyz[0]) << 32) | (Float.floatToRawIntBits(xyz[1]) & 0xffffffffL);
    }

    @Override
    public float toZ(float v0, float v1, float v2) {
        return apply(toTarget, sourceXyz(v0, v1, v2))[2];
    }

    @Override
    public long xyzToColor(float x, float y, float z, float alpha, ColorSpec colorSpace) {
        float[] xyz = apply(fromTarget, new float[]{x, y, z});
        return source.xyzToColor(xyz[0], xyz[1], xyz[2], alpha, colorSpace);
    }

    private float[] sourceXyz(float v0, float v1, float v2) {
        long xy = source.toXy(v0, v1, v2);
        return new float[]{Float.intBitsToFloat((int) (xy >> 32)), Float.intBitsToFloat((int) xy), source.toZ(v0, v1, v2)};
    }

    private static float[] apply(float[] m, float[] v) {
        return new float[]{
                m[0] * v[0] + m[1] * v[1] + m[2] * v[2],
                m[3] * v[0] + m[4] * v[1] + m[5] * v[2],
                m[6] * v[0] + m[7] * v[1] + m[8] * v[2]};
    }

    private static float[] multiply(float[] a, float[] b) {
        float[] product = new float[9];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                product[row * 3 + column] = a[row * 3] * b[column] + a[row * 3 + 1] * b[3 + column] + a[row * 3 + 2] * b[6 + column];
            }
        }
        return product;
    }

    private static float[] inverse(float[] m) {
        float c0 = m[4] * m[8] - m[5] * m[7];
        float c1 = m[5] * m[6] - m[3] * m[8];
        float c2 = m[3] * m[7] - m[4] * m[6];
        float det = m[0] * c0 + m[1] * c1 + m[2] * c2;
        return new float[]{
                c0 / det, (m[2] * m[7] - m[1] * m[8]) / det, (m[1] * m[5] - m[2] * m[4]) / det,
                c1 / det, (m[0] * m[8] - m[2] * m[6]) / det, (m[2] * m[3] - m[0] * m[5]) / det,
                c2 / det, (m[1] * m[6] - m[0] * m[7]) / det, (m[0] * m[4] - m[1] * m[3]) / det};
    }
}
