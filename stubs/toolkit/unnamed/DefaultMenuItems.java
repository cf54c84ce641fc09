// Stand-in for the UI toolkit's default text context menu items.
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the default items of a text context menu: cut and paste where the text is
 * editable, copy where something is selected, and select all.
 */
public final class DefaultMenuItems {
    public final SelectionManager manager;
    public final CoroutineScope scope;
    public final Context context;

    public DefaultMenuItems(SelectionManager manager, CoroutineScope scope, Context context) {
        this.manager = manager;
        this.scope = scope;
        this.context = context;
    }

    public final void addTo(MenuBuilder menu) {
        boolean selected = manager.selection != null && SelectionRange.start(manager.selection.packed) != SelectionRange.end(manager.selection.packed);
        if (manager.isEditable() && selected) {
            menu.items.add(new TextContextMenuData.Item(context.getString(android.R.string.cut), () -> {
                manager.cut();
                return Unit.INSTANCE;
            }));
        }
        if (selected) {
            menu.items.add(new TextContextMenuData.Item(context.getString(android.R.string.copy), () -> {
                manager.copy();
                return Unit.INSTANCE;
            }));
        }
        if (manager.isEditable()) {
            menu.items.add(new TextContextMenuData.Item(context.getString(android.R.string.paste), () -> {
                manager.paste();
                return Unit.INSTANCE;
            }));
        }
        menu.items.add(new TextContextMenuData.Item(context.getString(android.R.string.selectAll), () -> {
            manager.selectAll();
            return Unit.INSTANCE;
        }));
    }
}
