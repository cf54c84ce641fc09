// Stand-in for the UI toolkit's text unit value class.
package unnamed;

/**
 * Stand-in for text units packed in a long: the unit type in the high 32 bits (1 sp, 2 em, 0
 * unspecified) and the value's float bits in the low 32.
 */
public final class TextUnit {
    public static final long UNSPECIFIED = 0L;

    private TextUnit() {
    }

    public static long sp(float value) {
        return 1L << 32 | Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    /** The type bits: 0x100000000 for sp, 0x200000000 for em, 0 when unspecified. */
    public static long getType(long unit) {
        return unit & 0xff00000000L;
    }

    public static float getValue(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    public static boolean isSp(long unit) {
        return getType(unit) == 1L << 32;
    }

    public static boolean isSpecified(long unit) {
        return getType(unit) != 0L;
    }
}
