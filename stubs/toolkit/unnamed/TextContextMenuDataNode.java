// Stand-in for the toolkit's text context menu data node.
package unnamed;

/** Stand-in for the node that holds a text context menu's data. */
public final class TextContextMenuDataNode implements TraversableNode {
    public Object data;
}
