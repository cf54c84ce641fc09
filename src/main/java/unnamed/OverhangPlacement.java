package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block of LambdaDispatcher's cases 0 and 1: the child was measured 2 * padding wider
 * (horizontal) or taller (otherwise) than the layout reports, so it is placed padding back on that
 * axis and overhangs both sides equally.
 */
public final class OverhangPlacement implements Function1 {
    public final int padding;
    public final int horizontal;
    public final BoundsSpec placeable;

    /** horizontal is 1 for the widened child of case 0 and 0 for the heightened one of case 1. */
    public OverhangPlacement(int padding, int horizontal, BoundsSpec placeable) {
        this.padding = padding;
        this.horizontal = horizontal;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object placementScope) {
        if (horizontal == 1) {
            NodeDrawer.place((NodeDrawer) placementScope, placeable, -padding, 0);
        } else {
            NodeDrawer.place((NodeDrawer) placementScope, placeable, 0, -padding);
        }
        return Unit.INSTANCE;
    }
}
