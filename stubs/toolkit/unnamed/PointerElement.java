// Stand-in for the UI toolkit's pointer input modifier element, in its form without keys.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Stand-in for a pointer input modifier without keys: runs handler on the node's pointer events.
 * Elements with equal handlers are equal, so only a different handler restarts the node's one.
 */
public final class PointerElement extends ModifierNodeElement2 {
    public final PointerInputEventHandler handler;

    public PointerElement(PointerInputEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public ModifierNode create() {
        return new SuspendingPointerInputNode(handler);
    }

    @Override
    public void update(ModifierNode node) {
        ((SuspendingPointerInputNode) node).setHandler(handler);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointerElement && ((PointerElement) other).handler.equals(handler);
    }

    @Override
    public int hashCode() {
        return handler.hashCode();
    }
}
