// Stand-in for the UI toolkit's animated content transition scope.
package unnamed;

/** Stand-in for the scope in which animated content picks the transform between two of its states. */
public interface AnimatedContentTransitionScope {
}
