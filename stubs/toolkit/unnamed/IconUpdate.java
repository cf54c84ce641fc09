// Stand-in for the UI toolkit's data provider of a text context menu opened by a click.
package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for the data of the text context menu a click at offset (a packed float offset in the
 * node's own coordinates) on node opens: the items every context menu data source among the
 * modifier nodes of node's layout and the layouts under it gives, in layout order, gathered when
 * the menu shows.
 */
public final class IconUpdate implements ContextMenuDataSource {
    public final ModifierNode node;
    public final long offset;

    public IconUpdate(ModifierNode node, long offset) {
        this.node = node;
        this.offset = offset;
    }

    @Override
    public final TextContextMenuData data() {
        ArrayList<TextContextMenuData.Item> items = new ArrayList<>();
        if (this.node.layoutNode != null) {
            collect(this.node.layoutNode, items);
        }
        return new TextContextMenuData(items);
    }

    private void collect(LayoutNode layout, ArrayList<TextContextMenuData.Item> items) {
        for (ModifierNode each : layout.getNodes()) {
            if (each instanceof ContextMenuDataSource && each != this.node) {
                items.addAll(((ContextMenuDataSource) each).data().items);
            }
        }
        for (LayoutNode child : layout.children) {
            collect(child, items);
        }
    }
}
