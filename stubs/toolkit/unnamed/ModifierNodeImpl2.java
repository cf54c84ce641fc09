// Stand-in for the UI toolkit's modifier node that carries one action.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the node its element creates and updates: it holds the element's action, replaced
 * on each update by the newer element's one.
 */
public final class ModifierNodeImpl2 extends ModifierNode {
    public Function1 action;
}
