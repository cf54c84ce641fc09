// Stand-in for the UI toolkit's modifier node element.
package unnamed;

/**
 * Stand-in for a modifier element that makes a node: create makes it when the element first
 * appears in a layout node's chain; update moves a new, unequal element's values into the node
 * made by an earlier one of the same class at the same place in the chain.
 */
public abstract class ModifierNodeElement2 implements UiModifier {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
