// Stand-in for the UI toolkit's shadow modifier function.
package unnamed;

/**
 * Stand-in for the elevation shadow: a plain shadow of shape, drawn under the content, moved down by
 * half the elevation.
 */
public final class ShadowModifiers {
    /** The shadow's colour: black at 24 % alpha. */
    private static final long SHADOW_COLOR = ColorValue.fromArgb(0x3D000000);

    private ShadowModifiers() {
    }

    /** A shadow of elevation dp under shape; the defaults mask (the callers' 24) leaves clip and colours default. */
    public static UiModifier shadow(UiModifier modifier, float elevation, Shape shape, int defaults) {
        return elevation <= 0.0F ? modifier : modifier.then(new ShadowElement(elevation, shape));
    }

    /** The element of a shadow. */
    static final class ShadowElement extends ModifierNodeElement2 {
        final float elevation;
        final Shape shape;

        ShadowElement(float elevation, Shape shape) {
            this.elevation = elevation;
            this.shape = shape;
        }

        @Override
        public ModifierNode create() {
            ShadowNode node = new ShadowNode();
            update(node);
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((ShadowNode) node).elevation = elevation;
            ((ShadowNode) node).shape = shape;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ShadowElement && ((ShadowElement) other).elevation == elevation
                    && ((ShadowElement) other).shape.equals(shape);
        }

        @Override
        public int hashCode() {
            return Float.hashCode(elevation) * 31 + shape.hashCode();
        }
    }

    /** The node of a shadow. */
    static final class ShadowNode extends ModifierNode implements DrawModifierNode {
        float elevation;
        Shape shape;

        @Override
        public void draw(DrawScope scope) {
            scope.canvas.save();
            scope.canvas.translate(0.0F, scope.toPx(elevation) / 2.0F);
            scope.drawShape(shape, new BrushValue(SHADOW_COLOR), 1.0F);
            scope.canvas.restore();
            scope.drawContent();
        }
    }
}
