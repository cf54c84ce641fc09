// Stand-in for the UI toolkit's background modifier element.
package unnamed;

import java.util.Objects;

/** Stand-in for the background modifier: fills the shape's outline with a brush under the content. */
public final class BackgroundElement extends ModifierNodeElement2 {
    public final BrushSpec brush;
    public final float alpha;
    public final Shape shape;

    public BackgroundElement(BrushSpec brush, float alpha, Shape shape) {
        this.brush = brush;
        this.alpha = alpha;
        this.shape = shape;
    }

    @Override
    public ModifierNode create() {
        BackgroundNode node = new BackgroundNode();
        node.element = this;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((BackgroundNode) node).element = this;
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackgroundElement && Objects.equals(((BackgroundElement) other).brush, brush)
                && ((BackgroundElement) other).alpha == alpha && Objects.equals(((BackgroundElement) other).shape, shape);
    }

    @Override
    public int hashCode() {
        return Objects.hash(brush, alpha, shape);
    }

    /** The node of a background modifier. */
    public static final class BackgroundNode extends ModifierNode implements DrawModifierNode {
        BackgroundElement element;

        @Override
        public void draw(DrawScope scope) {
            scope.drawShape(element.shape, element.brush, element.alpha);
            scope.drawContent();
        }
    }
}
