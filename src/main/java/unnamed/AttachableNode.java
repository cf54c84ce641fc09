/*
 * Layout-tree node that keeps itself registered with the owner of its delegate dispatcher while
 * attached. Attaching removes and then re-adds it, and detaching removes it. A null delegate makes
 * both steps do nothing.
 */
package unnamed;

public final class AttachableNode extends ElementNode {

    public HandlerDispatcher delegate;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        HandlerDispatcher dispatcher = this.delegate;
        // Remove first so the node is registered only once.
        if (dispatcher != null) {
            dispatcher.owner.removeNode(this);
        }
        if (dispatcher != null) {
            dispatcher.owner.addNode(this);
        }
        this.delegate = dispatcher;
    }

    @Override
    public final void onDetach() {
        HandlerDispatcher dispatcher = this.delegate;
        if (dispatcher != null) {
            dispatcher.owner.removeNode(this);
        }
    }
}
