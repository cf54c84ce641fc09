// Stand-in for the UI toolkit's layout node constructor.
package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the constructor the composer calls to make a layout node: the one of UiNodeSetters. */
public final class NodeFactory implements Function0 {
    @Override
    public Object invoke() {
        return UiNodeSetters.CONSTRUCTOR.invoke();
    }
}
