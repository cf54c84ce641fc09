package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The graphics layer that puts a control where its saved layout says: moved by its offsets (as
 * fractions of width and height, in dp), scaled by its scale and drawn at its opacity. Kind is not
 * read.
 */
public final class PlacementDrawer implements Function1 {
    public final float width;
    public final float height;
    public final int kind;
    public final ButtonLayout layout;

    public PlacementDrawer(float width, float height, int kind, ButtonLayout layout) {
        this.width = width;
        this.height = height;
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object scope) {
        GraphicsLayerScope layer = (GraphicsLayerScope) scope;
        layer.translationX = layer.toPx(layout.offsetX * width);
        layer.translationY = layer.toPx(layout.offsetY * height);
        layer.scaleX = layout.scale;
        layer.scaleY = layout.scale;
        layer.alpha = layout.opacity;
        return Unit.INSTANCE;
    }

    // Equal placements keep the layer modifier's node as it is.
    @Override
    public final boolean equals(Object other) {
        return other instanceof PlacementDrawer && ((PlacementDrawer) other).width == width
                && ((PlacementDrawer) other).height == height && ((PlacementDrawer) other).layout.equals(layout);
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(width) * 31 + Float.hashCode(height)) * 31 + layout.hashCode();
    }
}
