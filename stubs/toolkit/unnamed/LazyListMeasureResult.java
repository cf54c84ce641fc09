// Stand-in for the UI toolkit's lazy list measure result.
package unnamed;

/** Stand-in for what measuring a lazy list gives: here only the axis the list runs along. */
public final class LazyListMeasureResult {
    public final ScrollAxis orientation;

    public LazyListMeasureResult(ScrollAxis orientation) {
        this.orientation = orientation;
    }
}
