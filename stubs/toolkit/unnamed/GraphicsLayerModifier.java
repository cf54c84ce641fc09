// Stand-in for the UI toolkit's modifier element that draws content through a graphics layer.
package unnamed;

/**
 * Stand-in for the modifier that records its content into layerState, given the density, the
 * layout direction and the graphics context, and then draws the layer. As LayerState records
 * nothing, the node leaves drawing to the content.
 */
public final class GraphicsLayerModifier extends ModifierNodeElement2 {
    public final LayerState layerState;
    public final LayoutContext density;
    public final LayoutDirection direction;
    public final GraphicsContext graphicsContext;

    public GraphicsLayerModifier(LayerState layerState, LayoutContext density, LayoutDirection direction, GraphicsContext graphicsContext) {
        this.layerState = layerState;
        this.density = density;
        this.direction = direction;
        this.graphicsContext = graphicsContext;
    }

    @Override
    public ModifierNode create() {
        return new LayerNode();
    }

    @Override
    public void update(ModifierNode node) {
    }

    /** The node: adds nothing to layout or drawing. */
    static final class LayerNode extends ModifierNode {
    }
}
