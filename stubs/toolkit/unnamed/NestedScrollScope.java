// Stand-in for the UI toolkit's nested scroll scope.
package unnamed;

/** Stand-in for the scope a scroll runs in, passing deltas through the nested scroll chain. */
public interface NestedScrollScope {
}
