// Stand-in for the UI toolkit's lazy layout measure policy.
package unnamed;

/** Stand-in for the measuring of a lazy layout, which composes the items it needs through scope. */
public interface ItemMeasurer {
    MeasureResult measure(LazyMeasureScope scope, long constraints);
}
