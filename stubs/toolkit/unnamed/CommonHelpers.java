// Stand-in for a merged holder of small inlined helpers (the data-class hashCode step), under the
// name its callers use.
package unnamed;

/** Stand-in for inlined helpers called under this holder's name; each forwards to FormatUtils. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static int hashStep(int value, int running, int factor) {
        return FormatUtils.hashInt(value, running, factor);
    }
}
