// Stand-in for a merged holder of small helpers: the failure of checkNotNull and a string resource
// read in a group of its own.
package unnamed;

/** Stand-in for the helpers its callers find here. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** The string of id, read inside a replace group of key; endsNode is passed to the group end. */
    public static String stringInGroup(ComposeComposer groupComposer, int key, int id, ComposeComposer composer, boolean endsNode) {
        groupComposer.startReplaceGroup(key);
        String value = ResourceKit.string(id, composer);
        groupComposer.endGroup(endsNode);
        return value;
    }
}
