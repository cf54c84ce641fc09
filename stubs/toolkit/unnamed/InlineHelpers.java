// Stand-in for a merged holder of small inlined helpers (the data-class hashCode steps), under the
// name its callers use.
package unnamed;

/** Stand-in for inlined helpers called under this holder's name; each forwards to FormatUtils. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static int hashInt(int value, int running, int factor) {
        return FormatUtils.hashInt(value, running, factor);
    }

    public static int hashLong(long value, int running, int factor) {
        return FormatUtils.hashLong(value, running, factor);
    }

    /** The string resource id, read inside a replace group of key (the inlined fallback text of a row). */
    public static String groupString(ComposeComposer composer, int key, int id, ComposeComposer resourceComposer, boolean isNode) {
        composer.startReplaceGroup(key);
        String text = ResourceKit.string(id, resourceComposer);
        composer.endGroup(isNode);
        return text;
    }
}
