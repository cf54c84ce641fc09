/*
 * Fixed overflow setting for a flow layout, with type Clip and both collapse thresholds at zero;
 * it has no fields, so every instance is equal and hashes alike.
 */
package unnamed;

public final class FlowLayoutOverflowState {

    public final void layoutOverflow(DensityConverter first, DensityConverter second, long constraints) {
        // The maximum height is read from the constraints oriented to the horizontal axis,
        // converted with each non-null converter, and packed with its rounded pixel value into a
        // SizePair.
        long oriented = MatrixUtils.orient(constraints, ScrollAxis.Horizontal);
        if (first != null) {
            int size = first.toDp(DurationValue.maxHeight(oriented));
            new SizePair(SizePair.pack(size, first.roundToPx(size)));
        }
        if (second != null) {
            int size2 = second.toDp(DurationValue.maxHeight(oriented));
            new SizePair(SizePair.pack(size2, second.roundToPx(size2)));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlowLayoutOverflowState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds Clip's hash with the two zero thresholds that toString shows.
        int hash = StringHelpers.hashStep(0, OverflowType.Clip.hashCode() * 31, 31);
        return Integer.hashCode(0) + hash;
    }

    @Override
    public final String toString() {
        return "FlowLayoutOverflowState(type=" + OverflowType.Clip
                + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }
}
