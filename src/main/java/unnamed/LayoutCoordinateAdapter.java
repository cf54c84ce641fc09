/*
 * Presents a lookahead layout part as LayoutCoords, mostly by delegating to the part's
 * coordinator. The root and window conversions are shifted by positionInRoot. localPositionOf is
 * the core method. Between two adapters it works in integer offsets, through their common ancestor
 * or else through their roots and the roots' parent coordinators. For any other coordinates it
 * goes through the root's coordinates and the root coordinator's parent. Operations that reach the
 * parent or root require the node to be attached.
 */
package unnamed;

public final class LayoutCoordinateAdapter implements LayoutCoords {

    public final LookaheadPart layoutNode;

    public LayoutCoordinateAdapter(LookaheadPart layoutNode) {
        this.layoutNode = layoutNode;
    }

    @Override
    public final boolean isAttached() {
        // Attachment is read from the tail of the coordinator chain.
        return this.layoutNode.coordinator.tail().attached;
    }

    @Override
    public final void transform(float[] matrix) {
        this.layoutNode.coordinator.transform(matrix);
    }

    @Override
    public final long localPositionOf(LayoutCoords sourceCoordinates, long relativeToSource) {
        LookaheadPart layoutNode = this.layoutNode;
        if (sourceCoordinates instanceof LayoutCoordinateAdapter) {
            LookaheadPart sourceNode = ((LayoutCoordinateAdapter) sourceCoordinates).layoutNode;
            CoordinatorNode sourceCoordinator = sourceNode.coordinator;
            sourceCoordinator.markCoordinatesUsed();
            LookaheadPart commonAncestor = layoutNode.coordinator.findCommonAncestor(sourceCoordinator).lookaheadDelegate();
            if (commonAncestor != null) {
                // Example: a source at (10,0) in the ancestor, a relative point of (2,3) and this
                // node at (4,1) give (10+2-4, 0+3-1) = (8,2).
                long difference = IntOffsets.minus(IntOffsets.plus(sourceNode.offsetIn(commonAncestor, false), CloseUtils.round(relativeToSource)), layoutNode.offsetIn(commonAncestor, false));
                // Pack the integer offset as a float offset.
                return (long) Float.floatToRawIntBits((int) (difference >> 32)) << 32
                        | Float.floatToRawIntBits((int) (difference & 0xffffffffL)) & 0xffffffffL;
            }
            // When the common ancestor has no lookahead part, each side is placed in its own root,
            // root position included. The difference is then handed to the two roots' parent
            // coordinators to resolve.
            LookaheadPart sourceRoot = Formatting.rootDelegate(sourceNode);
            long sourceInRoot = IntOffsets.plus(IntOffsets.plus(sourceNode.offsetIn(sourceRoot, false), sourceRoot.position), CloseUtils.round(relativeToSource));
            LookaheadPart localRoot = Formatting.rootDelegate(layoutNode);
            long difference = IntOffsets.minus(sourceInRoot, IntOffsets.plus(layoutNode.offsetIn(localRoot, false), localRoot.position));
            long x = Float.floatToRawIntBits((int) (difference >> 32));
            long packed = Float.floatToRawIntBits((int) (difference & 0xffffffffL)) & 0xffffffffL | x << 32;
            CoordinatorNode localParent = localRoot.coordinator.parent;
            // Both roots must have parent coordinators here; a null parent throws
            // NullPointerException.
            localParent.getClass();
            CoordinatorNode sourceParent = sourceRoot.coordinator.parent;
            sourceParent.getClass();
            return localParent.localPositionOf(sourceParent, packed);
        }
        // For other coordinates, relativeToSource is first located against this node's root
        // coordinates, minus the root's position. Then the source origin, as seen from the root
        // coordinator's parent (or from the root coordinator itself if it has none), is added.
        LookaheadPart root = Formatting.rootDelegate(layoutNode);
        CoordinatorNode rootCoordinator = root.coordinator;
        long localPosition = localPositionOf(root.coordinates, relativeToSource);
        long position = root.position;
        long x = Float.floatToRawIntBits((int) (position >> 32));
        long relative = Offset2.minus(localPosition, 0xffffffffL & Float.floatToRawIntBits((int) (position & 0xffffffffL)) | x << 32);
        if (!rootCoordinator.tail().attached) {
            StateErrors.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        rootCoordinator.markCoordinatesUsed();
        CoordinatorNode parent = rootCoordinator.parent;
        return Offset2.plus(relative, (parent != null ? parent : rootCoordinator).localPositionOf(sourceCoordinates, 0L));
    }

    @Override
    public final void transformFrom(LayoutCoords sourceCoordinates, float[] matrix) {
        this.layoutNode.coordinator.transformFrom(sourceCoordinates, matrix);
    }

    @Override
    public final BoundsRect localBoundingBoxOf(LayoutCoords sourceCoordinates, boolean clipBounds) {
        return this.layoutNode.coordinator.localBoundingBoxOf(sourceCoordinates, clipBounds);
    }

    @Override
    public final long size() {
        PlacedItem placed = this.layoutNode;
        // Width goes in the high 32 bits and height in the low 32 bits; for example, 100 by 50
        // packs as (100 << 32) | 50.
        return (long) placed.width << 32 | placed.height & 0xffffffffL;
    }

    @Override
    public final long localToWindow(long relativeToLocal) {
        return this.layoutNode.coordinator.localToWindow(Offset2.plus(relativeToLocal, positionInRoot()));
    }

    public final long positionInRoot() {
        LookaheadPart layoutNode = this.layoutNode;
        LookaheadPart root = Formatting.rootDelegate(layoutNode);
        // The difference between this part's position relative to its root coordinates and its
        // coordinator's position relative to the root coordinator. The local-to-X conversions add
        // it to their input, and the X-to-local conversions add it to their output.
        return Offset2.minus(localPositionOf(root.coordinates, 0L), layoutNode.coordinator.localPositionOf(root.coordinator, 0L));
    }

    @Override
    public final long localToRoot(long relativeToLocal) {
        return this.layoutNode.coordinator.localToRoot(Offset2.plus(relativeToLocal, positionInRoot()));
    }

    @Override
    public final long rootToLocal(long relativeToRoot) {
        return Offset2.plus(this.layoutNode.coordinator.rootToLocal(relativeToRoot), positionInRoot());
    }

    @Override
    public final long windowToLocal(long relativeToWindow) {
        return Offset2.plus(this.layoutNode.coordinator.windowToLocal(relativeToWindow), positionInRoot());
    }

    @Override
    public final LayoutCoords parentCoordinates() {
        if (!isAttached()) {
            StateErrors.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // The parent is taken from the outer coordinator of the node's chain. Only a parent with a
        // lookahead part yields coordinates; otherwise the result is null.
        CoordinatorNode parent = this.layoutNode.coordinator.node.chain.outer.parent;
        if (parent != null) {
            LookaheadPart parentDelegate = parent.lookaheadDelegate();
            if (parentDelegate != null) {
                return parentDelegate.coordinates;
            }
        }
        return null;
    }

    @Override
    public final long positionIn(LayoutCoords sourceCoordinates, long relativeToSource) {
        return localPositionOf(sourceCoordinates, relativeToSource);
    }

    @Override
    public final long rootToWindow(long relativeToRoot) {
        return Offset2.plus(this.layoutNode.coordinator.rootToWindow(relativeToRoot), positionInRoot());
    }
}
