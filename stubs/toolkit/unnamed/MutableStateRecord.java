// Stand-in for the UI toolkit's modifier node that carries one action and an offset.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the node a MutableStateSaver creates: its action and a packed offset (two 32-bit
 * halves), reset by the element on create and update.
 */
public final class MutableStateRecord extends ElementNode {
    public Function1 action;
    public long packedOffset;
}
