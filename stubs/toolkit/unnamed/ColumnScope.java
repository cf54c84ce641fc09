// Stand-in for the UI toolkit's column scope.
package unnamed;

/** Stand-in for the scope the content of a column (and of a sheet) runs in. */
public final class ColumnScope {
    public static final ColumnScope INSTANCE = new ColumnScope();

    private ColumnScope() {
    }
}
