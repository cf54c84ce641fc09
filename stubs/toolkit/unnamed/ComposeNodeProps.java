// Stand-in for the UI toolkit's layout node factory and setters, under the names some callers use.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for the layout node factory and setters: the ones of UiNodeSetters. */
public final class ComposeNodeProps {
    public static final NodeFactory constructor = new NodeFactory();
    public static final Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
    /** Sets the composition locals, the node's density among them. */
    public static final Function2 setDensity = UiNodeSetters.SET_LOCALS;
    public static final Function2 setCompositeKeyHash = UiNodeSetters.SET_HASH;
    public static final Function1 applyNode = UiNodeSetters.SET_REUSE;
    public static final Function2 setModifier = UiNodeSetters.SET_MODIFIER;

    private ComposeNodeProps() {
    }
}
