// Stand-in for the standard library's text form of an unsigned int field, as a data class's
// toString prints it.
package unnamed;

/** Stand-in for the text of an int field printed as hex digits, for example 0x5143 as "5143". */
public final class HexText {
    private HexText() {
    }

    public static String toHex(int value) {
        return Integer.toHexString(value);
    }
}
