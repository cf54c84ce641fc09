// Stand-in for the UI toolkit's box scope.
package unnamed;

/** Stand-in for the scope the content of a box runs in: a child can take its own alignment in the box. */
public final class BoxScope {
    public static final BoxScope INSTANCE = new BoxScope();

    private BoxScope() {
    }

    public UiModifier align(UiModifier modifier, BiasAlignment alignment) {
        return modifier.then(new AlignmentNodeElement(alignment));
    }
}
