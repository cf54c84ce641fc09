// Stand-in for the UI toolkit's intrinsic size modifier element.
package unnamed;

import java.util.Collections;
import kotlin.Unit;

/**
 * Stand-in for the modifier that sizes its content to an intrinsic size. The layouts of this
 * stand-in toolkit measure content at its own size already, so the node measures and places the
 * content as it is.
 */
public final class IntrinsicModifier extends ModifierNodeElement2 {
    public final IntrinsicSpec spec;

    public IntrinsicModifier(IntrinsicSpec spec) {
        this.spec = spec;
    }

    @Override
    public ModifierNode create() {
        return new IntrinsicNode();
    }

    @Override
    public void update(ModifierNode node) {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntrinsicModifier && ((IntrinsicModifier) other).spec == spec;
    }

    @Override
    public int hashCode() {
        return spec.hashCode();
    }

    /** The node: measures the content under the given constraints and places it at the origin. */
    static final class IntrinsicNode extends ModifierNode implements MeasureStrategy {
        @Override
        public MeasureResult measure(MeasureContext scope, DensityConverter measurable, long constraints) {
            BoundsSpec placeable = measurable.toSize(constraints);
            return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), placementScope -> {
                NodeDrawer.placeRelative((NodeDrawer) placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            });
        }
    }
}
