// Stand-in for the UI toolkit's size-changed modifier function.
package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the modifier that tells onSizeChanged the node's size (a PackedSize in pixels) whenever it changes. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static UiModifier onSizeChanged(UiModifier modifier, Function1 onSizeChanged) {
        return modifier.then(new SizeChangedElement(onSizeChanged));
    }

    /** The element of onSizeChanged. */
    static final class SizeChangedElement extends ModifierNodeElement2 {
        final Function1 onSizeChanged;

        SizeChangedElement(Function1 onSizeChanged) {
            this.onSizeChanged = onSizeChanged;
        }

        @Override
        public ModifierNode create() {
            SizeChangedNode node = new SizeChangedNode();
            node.onSizeChanged = onSizeChanged;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((SizeChangedNode) node).onSizeChanged = onSizeChanged;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof SizeChangedElement && ((SizeChangedElement) other).onSizeChanged == onSizeChanged;
        }

        @Override
        public int hashCode() {
            return onSizeChanged.hashCode();
        }
    }

    /** The node of onSizeChanged: measures its content as it is and reports a new size. */
    static final class SizeChangedNode extends ModifierNode implements MeasureStrategy {
        Function1 onSizeChanged;
        /** The last size reported; none before the first measure. */
        PackedSize reported;

        @Override
        public MeasureResult measure(MeasureContext scope, DensityConverter measurable, long constraints) {
            BoundsSpec placeable = measurable.toSize(constraints);
            PackedSize size = new PackedSize(PackedSize.of(placeable.width, placeable.height));
            if (!size.equals(reported)) {
                reported = size;
                onSizeChanged.invoke(size);
            }
            return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), placementScope -> {
                NodeDrawer.placeRelative((NodeDrawer) placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            });
        }
    }
}
