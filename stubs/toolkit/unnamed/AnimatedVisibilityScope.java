// Stand-in for the UI toolkit's animated visibility scope.
package unnamed;

/** Stand-in for the scope the content of an animated visibility runs in. */
public final class AnimatedVisibilityScope {
    public static final AnimatedVisibilityScope INSTANCE = new AnimatedVisibilityScope();

    private AnimatedVisibilityScope() {
    }
}
