// Stand-in for the UI toolkit's offset modifier element with a computed offset.
package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the modifier that moves its content by the offset block gives (a PackedOffset in
 * pixels, given the density) when the content is placed, mirrored in a right-to-left layout.
 */
public final class OffsetElement extends ModifierNodeElement2 {
    public final Function1 offset;

    public OffsetElement(Function1 offset) {
        this.offset = offset;
    }

    @Override
    public ModifierNode create() {
        OffsetNode node = new OffsetNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((OffsetNode) node).offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetElement && ((OffsetElement) other).offset == offset;
    }

    @Override
    public int hashCode() {
        return offset.hashCode();
    }

    /** The node of an offset modifier. */
    public static final class OffsetNode extends ModifierNode implements MeasureStrategy {
        Function1 offset;

        @Override
        public MeasureResult measure(MeasureContext scope, DensityConverter measurable, long constraints) {
            BoundsSpec placeable = measurable.toSize(constraints);
            return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), placementScope -> {
                long position = ((PackedOffset) offset.invoke(scope)).packed;
                NodeDrawer.placeRelative((NodeDrawer) placementScope, placeable, PackedOffset.x(position), PackedOffset.y(position));
                return Unit.INSTANCE;
            });
        }
    }
}
