// Stand-in for the UI toolkit's border modifier node.
package unnamed;

/** Stand-in for the node of a border: strokes the inside of the shape's outline over the content. */
public final class BorderModifierNode extends ModifierNode implements DrawModifierNode {
    public float width;
    public BrushValue brush;
    public Shape shape;
    public final DrawCache owner = new DrawCache(this);

    public BorderModifierNode(float width, BrushValue brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public void draw(DrawScope scope) {
        scope.drawContent();
        float strokeWidth = width == 0.0F ? 1.0F : (float) Math.ceil(scope.toPx(width));
        scope.strokeShape(shape, brush, Math.min(strokeWidth, Math.min(scope.getWidth(), scope.getHeight()) / 2.0F));
    }
}
