/*
 * Packs a two-float offset into one long, x in the high 32 bits and y in the low 32. The static
 * methods unpack each half with intBitsToFloat, compute in float and repack the raw bits. The
 * class wraps one such long, and its equals, hashCode and toString all work on the packed value.
 */
package unnamed;

public final class Offset2 {
    // x is stored in the high 32 bits, y in the low 32 bits
    public final long packed;

    public Offset2(long packedValue) {
        this.packed = packedValue;
    }

    /**
     * A set mask bit keeps the old component and a clear bit takes the argument; with bit 1 clear,
     * x becomes 0 because there is no x argument. Example: mask 1 with y 5 keeps x and sets y to
     * 5.
     */
    public static long copy$default(long packedValue, float y, int mask) {
        float x = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packedValue >> 32)) : 0.0F;
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (packedValue & 0xffffffffL)) : y;
        // The low half is masked with 0xffffffffL so that sign extension of a negative y bit
        // pattern cannot overwrite x.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(newY) & 0xffffffffL;
    }

    /**
     * Divides both components; a zero divisor yields infinities or NaN, following float rules.
     */
    public static final long div(float divisor, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) / divisor;
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) / divisor;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static final boolean equalsPacked(long first, long second) {
        // Compares bits: 0.0 and -0.0 differ here, while NaNs with identical bits compare equal.
        return first == second;
    }

    public static final float getDistance(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        // Euclidean length; for example, packed (3, 4) gives 5.
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    public static final long minus(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) (a & 0xffffffffL)) - Float.intBitsToFloat((int) (b & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long plus(long previous, long next) {
        float previousX = Float.intBitsToFloat((int) (previous >> 32));
        float x = Float.intBitsToFloat((int) (next >> 32)) + previousX;
        float previousY = Float.intBitsToFloat((int) (previous & 0xffffffffL));
        float y = Float.intBitsToFloat((int) (next & 0xffffffffL)) + previousY;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static final long times(float scale, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) * scale;
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) * scale;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static String format(long packedValue) {
        // both components NaN marks an unspecified offset
        if ((0x7fffffff7fffffffL & packedValue) == 9205357640488583168L) {
            return "Offset.Unspecified";
        }
        StringBuilder sb = new StringBuilder("Offset(");
        sb.append(Formatting.formatFloat(Float.intBitsToFloat((int) (packedValue >> 32))));
        sb.append(", ");
        sb.append(Formatting.formatFloat(Float.intBitsToFloat((int) (packedValue & 0xffffffffL))));
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by packed bits, the same rule equalsPacked uses.
        return (obj instanceof Offset2) && packed == ((Offset2) obj).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public final String toString() {
        return format(packed);
    }
}
