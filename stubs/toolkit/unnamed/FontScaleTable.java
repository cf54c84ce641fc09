// Stand-in for the UI toolkit's table of nonlinear font scale converters.
package unnamed;

/** Stand-in for the nonlinear font scaling tables: there are none here, so every scale is linear. */
public final class FontScaleTable {
    private FontScaleTable() {
    }

    /** The nonlinear converter for fontScale: none (null). */
    public static FontScaleConverter forScale(float fontScale) {
        return null;
    }
}
