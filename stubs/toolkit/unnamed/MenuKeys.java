// Stand-in for the UI toolkit's keys of the text context menu groups.
package unnamed;

/** Stand-in for the keys of the text context menu's groups. */
public final class MenuKeys {
    public static final MenuKey DEFAULT = new MenuKey("default");

    private MenuKeys() {
    }
}
