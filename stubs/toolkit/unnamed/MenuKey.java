// Stand-in for the UI toolkit's key of a text context menu group.
package unnamed;

/** Stand-in for the key a group of text context menu items is known by. */
public final class MenuKey {
    public final String name;

    public MenuKey(String name) {
        this.name = name;
    }
}
