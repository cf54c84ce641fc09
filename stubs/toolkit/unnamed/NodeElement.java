// Stand-in for the UI toolkit's modifier node element, typed on its node.
package unnamed;

/**
 * Stand-in for a modifier node element whose node is an ElementNode: create and update take and
 * give the ElementNode the element makes.
 */
public abstract class NodeElement extends ModifierNodeElement2 {
    @Override
    public abstract ElementNode create();

    public abstract void update(ElementNode node);

    @Override
    public final void update(ModifierNode node) {
        update((ElementNode) node);
    }
}
