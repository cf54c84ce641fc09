// Stand-in for the UI toolkit's window insets padding modifier element.
package unnamed;

import android.graphics.Insets;
import java.util.Collections;
import kotlin.Unit;

/**
 * Stand-in for the modifier that pads its content by window insets, read from the host view at
 * each measure (left and right as the window has them, whatever the layout direction).
 */
public class WindowInsetsPaddingElement extends ModifierNodeElement2 {
    public final WindowInsetsSpec insets;

    public WindowInsetsPaddingElement(WindowInsetsSpec insets) {
        this.insets = insets;
    }

    @Override
    public ModifierNode create() {
        InsetsPaddingNode node = new InsetsPaddingNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((InsetsPaddingNode) node).insets = insets;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsPaddingElement && ((WindowInsetsPaddingElement) other).insets.equals(insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }

    /** The node of an insets padding modifier. */
    public static final class InsetsPaddingNode extends ModifierNode implements MeasureStrategy {
        WindowInsetsSpec insets;

        @Override
        public MeasureResult measure(MeasureContext scope, DensityConverter measurable, long constraints) {
            Insets padding = insets.resolve(layoutNode.owner);
            int horizontal = padding.left + padding.right;
            int vertical = padding.top + padding.bottom;
            BoundsSpec placeable = measurable.toSize(DurationValue.offset(constraints, -horizontal, -vertical));
            int width = DurationValue.constrainWidth(constraints, placeable.width + horizontal);
            int height = DurationValue.constrainHeight(constraints, placeable.height + vertical);
            return scope.layout(width, height, Collections.emptyMap(), placementScope -> {
                NodeDrawer.place((NodeDrawer) placementScope, placeable, padding.left, padding.top);
                return Unit.INSTANCE;
            });
        }
    }
}
