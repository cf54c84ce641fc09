// Stand-in for the toolkit's modifier node base class as the first commit's nodes extend it.
package unnamed;

/** Stand-in for the modifier node base class: a ModifierNode a traversal can visit, with the element it carries. */
public abstract class ElementNode extends ModifierNode implements TraversableNode {
    public ElementInfo element;
}
