// Stand-in for the UI toolkit's delegating modifier node.
package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for a modifier node that hands part of its work to other nodes it adds: they are
 * attached and detached with it, on its layout node and coordinator. Pointer events it receives go
 * on to its pointer input delegates.
 */
public abstract class BaseNode extends ModifierNode implements PointerInputModifierNode {
    private final ArrayList<ModifierNode> delegates = new ArrayList<>();

    /** Adds delegate; it is attached now if this node already is. */
    public final void addHandler(ModifierNode delegate) {
        delegates.add(delegate);
        if (isAttached) {
            delegate.coordinator = coordinator;
            delegate.attach(layoutNode);
        }
    }

    /** Adds delegatableNode, a modifier node, as a delegate (as addHandler does). */
    public final void delegate(Keyed delegatableNode) {
        addHandler((ModifierNode) delegatableNode);
    }

    /** Removes a delegate added earlier; it is detached if it is attached. */
    public final void undelegate(Keyed delegatableNode) {
        ModifierNode delegate = (ModifierNode) delegatableNode;
        delegates.remove(delegate);
        if (delegate.isAttached) {
            delegate.detach();
        }
    }

    @Override
    public void onAttach() {
        for (ModifierNode delegate : delegates) {
            delegate.coordinator = coordinator;
            delegate.attach(layoutNode);
        }
    }

    @Override
    public void onDetach() {
        for (ModifierNode delegate : delegates) {
            if (delegate.isAttached) {
                delegate.detach();
            }
        }
    }

    @Override
    public final void onPointerEvent(PointerEvent event, PointerEventPass pass, long size) {
        for (ModifierNode delegate : delegates) {
            if (delegate instanceof PointerInputModifierNode) {
                ((PointerInputModifierNode) delegate).onPointerEvent(event, pass, size);
            }
        }
    }

    @Override
    public final void onCancelPointerInput() {
        for (ModifierNode delegate : delegates) {
            if (delegate instanceof PointerInputModifierNode) {
                ((PointerInputModifierNode) delegate).onCancelPointerInput();
            }
        }
    }
}
