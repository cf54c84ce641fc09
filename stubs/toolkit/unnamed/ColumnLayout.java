// Stand-in for the UI toolkit's column measure policy function, under the name its callers use.
package unnamed;

/** Stand-in for the function a column gets its measure policy from; see StyleCache.rememberStyle. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy policy(Arranger arrangement, HorizontalAlignment alignment, ComposeComposer composer, int changed) {
        return StyleCache.rememberStyle(arrangement, alignment, composer, changed);
    }
}
