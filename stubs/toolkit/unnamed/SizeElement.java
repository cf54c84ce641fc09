// Stand-in for the UI toolkit's size modifier element.
package unnamed;

import java.util.Collections;
import kotlin.Unit;

/**
 * Stand-in for the size modifier: minimum and maximum width and height in dp, each NaN when not
 * given; enforceIncoming keeps the result within the incoming constraints.
 */
public final class SizeElement extends ModifierNodeElement2 {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    public ModifierNode create() {
        SizeNode node = new SizeNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((SizeNode) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeElement)) {
            return false;
        }
        SizeElement element = (SizeElement) other;
        return Float.compare(minWidth, element.minWidth) == 0 && Float.compare(minHeight, element.minHeight) == 0
                && Float.compare(maxWidth, element.maxWidth) == 0 && Float.compare(maxHeight, element.maxHeight) == 0
                && enforceIncoming == element.enforceIncoming;
    }

    @Override
    public int hashCode() {
        // enforceIncoming is left out of the hash in this stub, while the toolkit's size element
        // mixes it in as well. Elements that differ only in enforceIncoming therefore share a hash
        // here, though equals still tells them apart.
        return ((Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxWidth)) * 31
                + Float.hashCode(maxHeight);
    }

    /** The node of a size modifier. */
    public static final class SizeNode extends ModifierNode implements MeasureStrategy {
        SizeElement element;

        @Override
        public MeasureResult measure(MeasureContext scope, DensityConverter measurable, long constraints) {
            SizeElement size = element;
            int maxWidth = Float.isNaN(size.maxWidth) ? DurationValue.INFINITY : Math.max(0, scope.roundToPx(size.maxWidth));
            int maxHeight = Float.isNaN(size.maxHeight) ? DurationValue.INFINITY : Math.max(0, scope.roundToPx(size.maxHeight));
            int minWidth = Float.isNaN(size.minWidth) ? 0 : Math.max(0, Math.min(scope.roundToPx(size.minWidth), maxWidth));
            int minHeight = Float.isNaN(size.minHeight) ? 0 : Math.max(0, Math.min(scope.roundToPx(size.minHeight), maxHeight));
            long target = ConstraintsFactory.of(minWidth, maxWidth, minHeight, maxHeight);
            long wrapped;
            if (size.enforceIncoming) {
                wrapped = DurationValue.constrain(constraints, target);
            } else {
                wrapped = ConstraintsFactory.of(
                        Float.isNaN(size.minWidth) ? Math.min(DurationValue.minWidth(constraints), maxWidth) : minWidth,
                        Float.isNaN(size.maxWidth) ? Math.max(DurationValue.maxWidth(constraints), minWidth) : maxWidth,
                        Float.isNaN(size.minHeight) ? Math.min(DurationValue.minHeight(constraints), maxHeight) : minHeight,
                        Float.isNaN(size.maxHeight) ? Math.max(DurationValue.maxHeight(constraints), minHeight) : maxHeight);
            }
            BoundsSpec placeable = measurable.toSize(wrapped);
            return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), placementScope -> {
                NodeDrawer.placeRelative((NodeDrawer) placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            });
        }
    }
}
