// Stand-in for the UI toolkit's layout node factory and setters, under the names some callers use.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for the layout node factory and setters: the ones of UiNodeSetters. */
public final class ComposeNodes {
    public static final Function0 CONSTRUCTOR = UiNodeSetters.CONSTRUCTOR;
    public static final Function2 SET_MEASURE_POLICY = UiNodeSetters.SET_MEASURE_POLICY;
    /** Sets the composition locals, the node's density among them. */
    public static final Function2 SET_DENSITY = UiNodeSetters.SET_LOCALS;
    public static final Function2 SET_KEY = UiNodeSetters.SET_HASH;
    public static final Function1 SET_BLOCK = UiNodeSetters.SET_REUSE;
    public static final Function2 SET_MODIFIER = UiNodeSetters.SET_MODIFIER;
    /** The node class's companion, touched before the constructor is taken. */
    public static final UiNodeCompanion node = UiNodeCompanion.INSTANCE;

    private ComposeNodes() {
    }
}
