// Stand-in for the UI toolkit's clip modifier.
package unnamed;

/** Stand-in for the clip modifier: the content is drawn only inside the shape's outline. */
public final class ClipElement extends ModifierNodeElement2 {
    public final Shape shape;

    public ClipElement(Shape shape) {
        this.shape = shape;
    }

    @Override
    public ModifierNode create() {
        ClipNode node = new ClipNode();
        node.shape = shape;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((ClipNode) node).shape = shape;
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClipElement && ((ClipElement) other).shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return shape.hashCode();
    }

    /** The node of a clip modifier. */
    public static final class ClipNode extends ModifierNode implements DrawModifierNode {
        Shape shape;

        @Override
        public void draw(DrawScope scope) {
            scope.canvas.save();
            scope.canvas.clipPath(shape.createOutline(scope.getSize(), scope.getLayoutDirection(), scope).path);
            scope.drawContent();
            scope.canvas.restore();
        }
    }
}
