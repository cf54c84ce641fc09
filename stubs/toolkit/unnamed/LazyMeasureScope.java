// Stand-in for the UI toolkit's lazy layout measure scope.
package unnamed;

/** Stand-in for the scope a lazy layout measures in: the item content source and the subcompose scope. */
public final class LazyMeasureScope {
    public final LazyContentHolder holder;
    public final SubcomposeScope scope;

    public LazyMeasureScope(LazyContentHolder holder, SubcomposeScope scope) {
        this.holder = holder;
        this.scope = scope;
    }
}
