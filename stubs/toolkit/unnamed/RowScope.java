// Stand-in for the UI toolkit's row scope.
package unnamed;

/** Stand-in for the scope the content of a row (and of a button) runs in. */
public final class RowScope {
    public static final RowScope INSTANCE = new RowScope();

    private RowScope() {
    }
}
