// Stand-in for the UI toolkit's intrinsic measurable.
package unnamed;

/** Stand-in for something whose intrinsic sizes can be asked before it is measured. */
public interface MeasurableChild {
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
