// Stand-in for the UI toolkit's text unit constructor.
package unnamed;

/** Stand-in for making a text unit of a value and a unit type, packed as TextUnit reads it. */
public final class TextUnitFactory {
    private TextUnitFactory() {
    }

    /** type is TextUnit's type bits (0x100000000 sp, 0x200000000 em); the value's float bits go in the low 32. */
    public static long create(float value, long type) {
        return type | Float.floatToRawIntBits(value) & 0xffffffffL;
    }
}
