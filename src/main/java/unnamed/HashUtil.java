package unnamed;

/**
 * The steps the data classes' hashCode methods share: add one field's hash to the running value,
 * then multiply by the factor (31 throughout).
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static int combine(int running, Object value, int factor) {
        return (running + value.hashCode()) * factor;
    }

    public static int combine(int running, int factor, boolean value) {
        return (running + Boolean.hashCode(value)) * factor;
    }

    public static int addBoolean(int running, int factor, boolean value) {
        return (running + Boolean.hashCode(value)) * factor;
    }

    public static int addHashCode(Object value, int running, int factor) {
        return (running + value.hashCode()) * factor;
    }

    public static int addHashOf(Object value, int running, int factor) {
        return (running + value.hashCode()) * factor;
    }
}
