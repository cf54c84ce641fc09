// Stand-in for the UI toolkit's text context menu data.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/** Stand-in for the items of a text context menu, in order: each a label and what it does. */
public final class TextContextMenuData {
    public final List<Item> items;

    public TextContextMenuData(List<Item> items) {
        this.items = items;
    }

    /** One menu entry. */
    public static class Item {
        public final String label;
        public final Function0 onClick;

        public Item(String label, Function0 onClick) {
            this.label = label;
            this.onClick = onClick;
        }
    }
}
