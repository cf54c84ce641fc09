// Stand-in for the UI toolkit's layout modifier node.
package unnamed;

/**
 * Stand-in for a layout modifier node: measures the content it wraps (the measurable) within
 * constraints and places it. Intrinsic sizes pass through unchanged unless a node says otherwise.
 */
public interface MeasureStrategy {
    MeasureResult measure(MeasureContext scope, DensityConverter measurable, long constraints);

    default int minIntrinsicWidth(IntrinsicScope scope, MeasurableChild child, int height) {
        return child.minIntrinsicWidth(height);
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, MeasurableChild child, int height) {
        return child.maxIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(IntrinsicScope scope, MeasurableChild child, int width) {
        return child.minIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, MeasurableChild child, int width) {
        return child.maxIntrinsicHeight(width);
    }
}
