/*
 * Layout modifier node that measures its child with the incoming constraints and reports the
 * child's width and height as its own, with no alignment lines. It places the child through a
 * CallbackAction that holds the child and this node, which carries the zIndex.
 */
package unnamed;

public final class ZIndexModifier extends ElementNode implements MeasureStrategy {

    public float zIndex;

    @Override
    public final MeasureOutcome measure(MeasureContext scope, DensityConverter measurable, long constraints) {
        PlacedItem placeable = measurable.toSize(constraints);
        int width = placeable.width;
        int height = placeable.height;
        CallbackAction placement = new CallbackAction(11, placeable, this);
        return scope.layout(width, height, EmptyLines.instance, placement);
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndClose(new StringBuilder("ZIndexModifier(zIndex="), this.zIndex, ')');
    }
}
