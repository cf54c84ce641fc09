// Stand-in for kotlin.text.toUIntOrNull (Kotlin stdlib), whose UInt result Java code cannot unbox.
package unnamed;

/**
 * Parses a decimal unsigned 32-bit number, as toUIntOrNull does, giving its bits as an int.
 */
public final class UnsignedInts {
    private UnsignedInts() {
    }

    /** The value of text (an optional '+' and decimal digits, at most 4294967295), or null. */
    public static Integer parseOrNull(String text) {
        try {
            return Integer.parseUnsignedInt(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
