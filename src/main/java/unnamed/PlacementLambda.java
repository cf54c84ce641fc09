package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A layout's placement block: places the one measured child at the layout's top left corner. kind
 * is the number the making layout gives it (7 from SectionRenderer's measure kind).
 */
public final class PlacementLambda implements Function1 {
    public final BoundsSpec placeable;
    public final int kind;

    public PlacementLambda(BoundsSpec placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        NodeDrawer.place((NodeDrawer) scope, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
