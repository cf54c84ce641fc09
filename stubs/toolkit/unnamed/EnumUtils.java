// Stand-in for the helper the build adds where it turns an enum into plain ints (enum unboxing).
package unnamed;

/**
 * Stand-in for the enum unboxing helper: an unboxed enum value is its ordinal plus 1, so that 0
 * can stand for null.
 */
public final class EnumUtils {
    private EnumUtils() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
