// Stand-in for the UI toolkit's string resource lookup, under the name its callers use.
package unnamed;

/** Stand-in for string resource lookup called under this holder's name; forwards to ResourceKit. */
public final class StringResources {
    private StringResources() {
    }

    public static String string(int id, ComposeComposer composer) {
        return ResourceKit.string(id, composer);
    }

    /** string under the name some callers use. */
    public static String get(int id, ComposeComposer composer) {
        return ResourceKit.string(id, composer);
    }

    /** The string of id formatted with formatArgs. */
    public static String format(int id, Object[] formatArgs, ComposeComposer composer) {
        return ResourceKit.formatString(id, formatArgs, composer);
    }
}
