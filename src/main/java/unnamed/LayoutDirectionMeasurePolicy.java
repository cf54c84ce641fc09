/*
 * Each measure call first hands the stored parent layout direction to the layout, then returns
 * whatever the scope's i0 gives for two zeros, an empty map and h7.m; the child list and
 * constraints go unused.
 */
package unnamed;

import java.util.List;
import kotlin.collections.MapsKt;

public final class LayoutDirectionMeasurePolicy implements pr1 {
    public final kc2 layout;
    public final kg1 parentLayoutDirection;

    public LayoutDirectionMeasurePolicy(kc2 layout, kg1 parentLayoutDirection) {
        this.layout = layout;
        this.parentLayoutDirection = parentLayoutDirection;
    }

    @Override
    public final qr1 f(rr1 measureScope, List list, long constraints) {
        this.layout.setParentLayoutDirection(this.parentLayoutDirection);
        h7 placement = h7.m;
        return measureScope.i0(0, 0, MapsKt.emptyMap(), placement);
    }
}
