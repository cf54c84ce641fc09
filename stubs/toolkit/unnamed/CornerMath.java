// Stand-in for the UI toolkit's corner radius arithmetic.
package unnamed;

/** Stand-in for helpers of a corner radius packed in a long, x in the high 32 bits, y in the low. */
public final class CornerMath {
    private CornerMath() {
    }

    /** The radius with amount taken off each axis, never below 0. */
    public static long shrink(float amount, long radius) {
        float x = Math.max(0.0f, Float.intBitsToFloat((int) (radius >> 32)) - amount);
        float y = Math.max(0.0f, Float.intBitsToFloat((int) (radius & 4294967295L)) - amount);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
