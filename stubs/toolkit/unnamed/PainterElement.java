// Stand-in for the UI toolkit's painter modifier element.
package unnamed;

import java.util.Objects;

/** Stand-in for the painter modifier: draws a painter in the node's bounds with an alpha. */
public final class PainterElement extends ModifierNodeElement2 {
    public final ImagePainter painter;
    public final float alpha;

    public PainterElement(ImagePainter painter, float alpha) {
        this.painter = painter;
        this.alpha = alpha;
    }

    @Override
    public ModifierNode create() {
        PainterNode node = new PainterNode();
        node.element = this;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((PainterNode) node).element = this;
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PainterElement && ((PainterElement) other).painter == painter && ((PainterElement) other).alpha == alpha;
    }

    @Override
    public int hashCode() {
        return Objects.hash(painter, alpha);
    }

    /** The node of a painter modifier. */
    public static final class PainterNode extends ModifierNode implements DrawModifierNode {
        PainterElement element;

        @Override
        public void draw(DrawScope scope) {
            element.painter.draw(scope, element.alpha);
            scope.drawContent();
        }
    }
}
