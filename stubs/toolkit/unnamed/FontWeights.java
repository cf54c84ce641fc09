// Stand-in for the UI toolkit's font weight constants, under the name its callers use.
package unnamed;

/** Stand-in for the font weights the code names beside FontWeight's own. */
public final class FontWeights {
    public static final FontWeight SEMI_BOLD = FontWeight.SemiBold;
    public static final FontWeight BOLD = FontWeight.Bold;
    public static final FontWeight EXTRA_BOLD = new FontWeight(800);

    private FontWeights() {
    }
}
