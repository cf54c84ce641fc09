// Stand-in for the UI toolkit's box-with-constraints scope.
package unnamed;

/** Stand-in for the scope content of a constraint-aware box gets: the measure scope and its constraints. */
public final class ConstrainedScope {
    public final SubcomposeScope scope;
    public final long constraints;

    public ConstrainedScope(SubcomposeScope scope, long constraints) {
        this.scope = scope;
        this.constraints = constraints;
    }

    public final int getMaxWidth() {
        return DurationValue.maxWidth(constraints);
    }
}
