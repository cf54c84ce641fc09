// Stand-in for the UI toolkit's draw modifier node.
package unnamed;

/**
 * Stand-in for a node that draws: draw paints before and after scope.drawContent(), which paints
 * what the node decorates.
 */
public interface DrawModifierNode {
    void draw(DrawScope scope);
}
