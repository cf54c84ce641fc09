// Stand-in for the UI toolkit's text context menu builder.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the builder a text context menu's items are added to, in order. */
public final class MenuBuilder {
    public final List<TextContextMenuData.Item> items = new ArrayList<>();

    public final TextContextMenuData build() {
        return new TextContextMenuData(new ArrayList<>(items));
    }
}
