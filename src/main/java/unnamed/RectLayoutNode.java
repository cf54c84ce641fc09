/*
 * Layout node that sizes itself from density.e applied to the constraints, taking e as the width
 * and f as the height. Placement goes through a j block built from this node and that size, with
 * an empty map.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;

public final class RectLayoutNode extends st1 implements sg1 {
    public Function1 modifier;
    public boolean flagged;

    @Override
    public final boolean C0() {
        return false;
    }

    @Override
    public final qr1 e(rr1 measureScope, kr1 density, long constraints) {
        // The incoming constraints are resolved into a size here before the layout call uses it.
        u92 size = density.e(constraints);

        int width = size.e;
        int height = size.f;

        j block = new j(28, this, size);

        return measureScope.i0(width, height, MapsKt.emptyMap(), block);
    }
}
