// Stand-in for the UI toolkit's lazy list item scope.
package unnamed;

/** Stand-in for the scope the content of one item of a lazy list or grid runs in. */
public final class ItemScope {
    public static final ItemScope INSTANCE = new ItemScope();

    private ItemScope() {
    }
}
