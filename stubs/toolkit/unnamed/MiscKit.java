// Stand-in for a merged holder of the UI toolkit's icons: the check icon.
package unnamed;

/** Stand-in for the check icon getter its callers find here. */
public final class MiscKit {
    private MiscKit() {
    }

    public static IconVector checkIcon() {
        return Icons.checkCircle();
    }
}
