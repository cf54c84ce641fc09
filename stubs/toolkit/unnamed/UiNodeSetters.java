// Stand-in for the UI toolkit's layout node factory and setters.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the factory and setters composable code hands the composer for every layout node:
 * CONSTRUCTOR makes a LayoutNode; each setter takes the node and a value.
 */
public final class UiNodeSetters {
    /** The companion instance. */
    public static final UiNodeSetters INSTANCE = new UiNodeSetters();
    public static final NodeConstructor CONSTRUCTOR = LayoutNode::new;
    /** CONSTRUCTOR under the name some callers use. */
    public static final NodeConstructor constructor = CONSTRUCTOR;
    public static final Function2 SET_MEASURE_POLICY = (node, policy) -> {
        ((LayoutNode) node).setMeasurePolicy((MeasurePolicy) policy);
        return Unit.INSTANCE;
    };
    public static final Function2 SET_LOCALS = (node, locals) -> {
        ((LayoutNode) node).setLocals((CompositionLocalMap) locals);
        return Unit.INSTANCE;
    };
    public static final Function2 SET_HASH = (node, hash) -> {
        ((LayoutNode) node).compositeKeyHash = (Integer) hash;
        return Unit.INSTANCE;
    };
    /** Run once on a new node; nothing to do here. */
    public static final Function1 SET_REUSE = node -> Unit.INSTANCE;
    public static final Function2 SET_MODIFIER = (node, modifier) -> {
        ((LayoutNode) node).setModifier((UiModifier) modifier);
        return Unit.INSTANCE;
    };
    /** SET_MEASURE_POLICY, SET_HASH and SET_REUSE under the names some callers use. */
    public static final Function2 SET_POLICY = SET_MEASURE_POLICY;
    public static final Function2 SET_KEY_HASH = SET_HASH;
    public static final Function1 APPLY_KEY_HASH = SET_REUSE;

    private UiNodeSetters() {
    }
}
