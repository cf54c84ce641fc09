// Stand-in for the UI toolkit's text context menu provider.
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for what shows a text context menu for a node under it: the menu shows the items
 * dataSource gives; the call returns once the menu has closed.
 */
public interface IconEntry {
    Object showTextContextMenu(ContextMenuDataSource dataSource, Continuation continuation);
}
