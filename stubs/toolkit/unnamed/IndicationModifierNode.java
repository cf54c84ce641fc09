// Stand-in for the UI toolkit's node of the indication modifier element.
package unnamed;

/**
 * Stand-in for the node of an indication element: it delegates to the indication node that the
 * element's factory made for its interaction source, and draws through that node.
 */
public final class IndicationModifierNode extends BaseNode implements DrawModifierNode {
    /** The current indication node, also held as a delegate. */
    public Keyed indicationNode;

    @Override
    public void draw(DrawScope scope) {
        if (indicationNode instanceof DrawModifierNode) {
            ((DrawModifierNode) indicationNode).draw(scope);
        } else {
            scope.drawContent();
        }
    }
}
