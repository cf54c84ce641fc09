// Stand-in for the UI toolkit's source of text context menu data.
package unnamed;

/** Stand-in for what gathers the items of a text context menu when the menu is shown. */
public interface ContextMenuDataSource {
    TextContextMenuData data();
}
