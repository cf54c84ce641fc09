// Stand-in for the UI toolkit's modifier node.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for a modifier node: the live part of a modifier element, kept by its layout node while
 * the element stays in the chain. Capabilities come from the interfaces a subclass implements
 * (MeasureStrategy, DrawModifierNode, PointerInputModifierNode, ParentDataModifierNode,
 * KeyInputModifierNode, FocusTargetModifierNode).
 */
public abstract class ModifierNode {
    public LayoutNode layoutNode;
    /** The coordinator whose size and position this node sees. */
    public NodeCoordinator coordinator;
    public boolean isAttached;
    private CoroutineScope coroutineScope;

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    /** True when an update of the node's element should redraw and remeasure it. */
    public boolean shouldAutoInvalidate() {
        return true;
    }

    /** A scope on the main thread, cancelled when the node is detached. */
    public final CoroutineScope getCoroutineScope() {
        if (coroutineScope == null) {
            coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate().plus(JobKt.Job(null)));
        }
        return coroutineScope;
    }

    final void attach(LayoutNode node) {
        layoutNode = node;
        isAttached = true;
        onAttach();
    }

    final void detach() {
        onDetach();
        isAttached = false;
        if (coroutineScope != null) {
            CoroutineScopeKt.cancel(coroutineScope, null);
            coroutineScope = null;
        }
    }

    public final LayoutContext requireDensity() {
        return layoutNode.density;
    }

    public final void invalidateDraw() {
        if (layoutNode != null) {
            layoutNode.invalidateDraw();
        }
    }

    public final void invalidateMeasurement() {
        if (layoutNode != null) {
            layoutNode.invalidateMeasurement();
        }
    }
}
