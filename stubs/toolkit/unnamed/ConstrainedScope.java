// Stand-in for the UI toolkit's box-with-constraints scope.
package unnamed;

/** Stand-in for the scope content of a constraint-aware box gets: the measure scope and its constraints. */
public final class ConstrainedScope {
    public final SubcomposeScope scope;
    public final long constraints;
    /** The density the constraints' pixels convert to dp with. */
    public final LayoutContext density;

    public ConstrainedScope(SubcomposeScope scope, long constraints) {
        this.scope = scope;
        this.constraints = constraints;
        this.density = scope;
    }

    /** A scope with no subcompose scope: the constraints a box last measured with, and its density. */
    public ConstrainedScope(LayoutContext density, long constraints) {
        this.scope = null;
        this.constraints = constraints;
        this.density = density;
    }

    public final int getMaxWidth() {
        return DurationValue.maxWidth(constraints);
    }

    /** The largest width in dp; infinite when the width is unbounded. */
    public final float getMaxWidthDp() {
        return DurationValue.hasBoundedWidth(constraints) ? density.toDp(DurationValue.maxWidth(constraints)) : Float.POSITIVE_INFINITY;
    }

    /** The largest height in dp; infinite when the height is unbounded. */
    public final float getMaxHeightDp() {
        return DurationValue.hasBoundedHeight(constraints) ? density.toDp(DurationValue.maxHeight(constraints)) : Float.POSITIVE_INFINITY;
    }

    /** The content of a box with constraints is in a box: a child takes its own alignment as in any box. */
    public final UiModifier align(UiModifier modifier, BiasAlignment alignment) {
        return BoxScope.INSTANCE.align(modifier, alignment);
    }
}
