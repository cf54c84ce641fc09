/*
 * Modifier node that reports a provider's bounds in its own layout coordinates and runs its
 * suspending measure inside a coroutine scope. onPlaced sets the attached flag, and localBounds
 * gives null until the node is both active and attached. measureSuspending wraps the same
 * coordinates and provider in a callback and a lambda, then awaits them in a coroutine scope.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScopeKt;

public  final class SuspendingNode extends ModifierNode implements SuspendingMeasureNode, PlaceAwareNode {
    public PointerEventHandler handler;
    public boolean attached;

    // Bounds from the provider, moved into this node's coordinates; null while detached or unplaced.
    public static final Bounds localBounds(SuspendingNode node, Coordinates coordinates, Thunk boundsProvider) {
        if (node.isActive && node.attached) {
            Coordinates ownCoordinates = Formatting.layoutScope(node);
            // If the tail node of the coordinates is inactive, they are dropped, so the provider
            // is never called and null is returned.
            if (!coordinates.tailNode().isActive) {
                coordinates = null;
            }
            if (coordinates != null) {
                Bounds bounds = (Bounds) boundsProvider.invoke();
                if (bounds != null) {
                    // The bounds are shifted by the given coordinates' top-left corner as seen
                    // from this node; for example, bounds at (0,0) with coordinates at (10,20)
                    // inside the node end up at (10,20).
                    return bounds.translate(ownCoordinates.localBoundsOf(coordinates, false).topLeft());
                }
            }
        }
        return null;
    }

    @Override
    public Object measureSuspending(Coordinates coordinates, Thunk boundsProvider, ContinuationImpl completion) {
        ScopeCallback coordinatesProvider = new ScopeCallback(this, coordinates, boundsProvider, 1);
        Object result = CoroutineScopeKt.coroutineScope(
                new PointerInputLambda(this, coordinates, boundsProvider, coordinatesProvider, null), completion);
        // A suspension marker passes through unchanged, and any completed value is replaced by
        // VoidResult.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : VoidResult.INSTANCE;
    }

    @Override
    public boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public void onPlaced(PlacedCoordinates coordinates) {
        // Only placement sets this flag; no code shown here clears it.
        this.attached = true;
    }
}
