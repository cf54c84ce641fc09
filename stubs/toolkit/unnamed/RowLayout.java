// Stand-in for the UI toolkit's row measure policy factory.
package unnamed;

/**
 * Stand-in for the function a row gets its measure policy from. Policies are equal when their
 * arrangement and alignment are, so a node is not updated while they stay the same.
 */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowPolicy policy(HorizontalArranger arrangement, VerticalAlignment alignment, ComposeComposer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowPolicy rowMeasurePolicy(HorizontalArranger arrangement, VerticalAlignment alignment, ComposeComposer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
