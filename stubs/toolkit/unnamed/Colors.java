// Stand-in for a holder the build merged: a font weight constant of the UI toolkit.
package unnamed;

/** Stand-in for a merged holder of toolkit constants: TEXT is the semi-bold font weight. */
public final class Colors {
    public static final FontWeight TEXT = FontWeight.SemiBold;

    private Colors() {
    }
}
