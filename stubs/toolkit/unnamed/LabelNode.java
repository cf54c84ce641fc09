// Stand-in for the UI toolkit's label modifier node.
package unnamed;

/** Stand-in for the node of a label element: it holds the label's text. */
public final class LabelNode extends ModifierNode {
    public String text;
}
