// Stand-in for the UI toolkit's no-op view callback.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the view callback that does nothing: the default update and release of a view node. */
public final class NodeCallback {
    public static final Function1 NO_OP = view -> Unit.INSTANCE;

    private NodeCallback() {
    }
}
