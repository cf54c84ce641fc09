/*
 * Holds an IconModel and a snapshot-backed state that stores the latest NodeCoordinator passed to
 * setMeasureScope, starting as null. The constructor attaches a SuspendingPointerInputNode built
 * around a LayoutCallback that refers back to this holder.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class IconStateHolder extends BaseNode implements Tagged, MeasureScopeObserver {

    public IconModel model;
    public final SnapshotMutableState contentState;

    public IconStateHolder(IconModel iconModel) {
        model = iconModel;

        SnapshotMutationPolicy policy = SnapshotMutationPolicy.STRUCTURAL;
        this.contentState = new SnapshotMutableState(null, policy);

        LayoutCallback onNodeRemoved = new LayoutCallback(5, this);
        final CoroutineContext taskContext = EmptyCoroutineContext.INSTANCE;
        final ModifierNode initialModifier;
        initialModifier = new SuspendingPointerInputNode(onNodeRemoved);
        this.addHandler(initialModifier);
    }

    @Override
    public final void setMeasureScope(NodeCoordinator measureScope) {
        this.contentState.setValue(measureScope);
    }
}
