// Stand-in for the UI toolkit's pointer input processing.
package unnamed;

import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the pointer input processing of a host view: a pressed pointer is hit-tested
 * against the layout tree (the pointer input nodes whose coordinator bounds contain it, from the
 * root to the topmost child hit, none past a clip's bounds); every event of that pointer then goes
 * to those nodes, in the Initial, Main and Final passes, with positions in each node's coordinates.
 */
final class PointerInputDispatcher {
    private final LayoutNode root;
    /** The nodes each pressed pointer hit, root first. */
    private final HashMap<Long, ArrayList<ModifierNode>> hits = new HashMap<>();
    /** The last position (packed float) and time of each pressed pointer. */
    private final HashMap<Long, long[]> previous = new HashMap<>();
    /** The hover icon node under the hovering mouse pointer, if any. */
    private PointerHoverIconNode hovered;

    PointerInputDispatcher(LayoutNode root) {
        this.root = root;
    }

    /** Sends event to the nodes its pointers hit; true when some node was hit. */
    boolean process(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL) {
            cancel();
            return true;
        }
        int type = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN ? PointerEvent.TYPE_PRESS
                : action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP ? PointerEvent.TYPE_RELEASE
                : action == MotionEvent.ACTION_MOVE ? PointerEvent.TYPE_MOVE : PointerEvent.TYPE_UNKNOWN;
        if (type == PointerEvent.TYPE_UNKNOWN) {
            return false;
        }
        long time = event.getEventTime();
        ArrayList<PointerInputChange> changes = new ArrayList<>();
        for (int i = 0; i < event.getPointerCount(); i++) {
            long id = event.getPointerId(i);
            long position = Sizes.of(event.getX(i), event.getY(i));
            boolean actionPointer = i == event.getActionIndex();
            boolean pressed = !(type == PointerEvent.TYPE_RELEASE && actionPointer);
            long[] last = previous.get(id);
            if (last == null) {
                if (type != PointerEvent.TYPE_PRESS || !actionPointer) {
                    continue;
                }
                ArrayList<ModifierNode> path = new ArrayList<>();
                hitTest(root, event.getX(i), event.getY(i), path);
                hits.put(id, path);
            }
            changes.add(new PointerInputChange(id, time, position, pressed, last == null ? time : last[1],
                    last == null ? position : last[0], last != null, new boolean[1]));
        }
        boolean anyHit = dispatch(changes, type);
        for (PointerInputChange change : changes) {
            if (change.pressed) {
                previous.put(change.id, new long[]{change.position, change.uptimeMillis});
            } else {
                previous.remove(change.id);
                hits.remove(change.id);
            }
        }
        return anyHit;
    }

    private boolean dispatch(List<PointerInputChange> changes, int type) {
        LinkedHashMap<ModifierNode, ArrayList<PointerInputChange>> perNode = new LinkedHashMap<>();
        for (PointerInputChange change : changes) {
            ArrayList<ModifierNode> path = hits.get(change.id);
            if (path == null) {
                continue;
            }
            for (ModifierNode node : path) {
                if (!node.isAttached || node.coordinator == null) {
                    continue;
                }
                long origin = node.coordinator.positionInRoot();
                long shift = Sizes.of(-PackedOffset.x(origin), -PackedOffset.y(origin));
                perNode.computeIfAbsent(node, key -> new ArrayList<>()).add(change.translated(shift));
            }
        }
        ArrayList<ModifierNode> nodes = new ArrayList<>(perNode.keySet());
        for (PointerEventPass pass : PointerEventPass.values()) {
            for (int i = 0; i < nodes.size(); i++) {
                ModifierNode node = nodes.get(pass == PointerEventPass.Main ? nodes.size() - 1 - i : i);
                if (node.isAttached && node.coordinator != null) {
                    NodeCoordinator coordinator = node.coordinator;
                    ((PointerInputModifierNode) node).onPointerEvent(new PointerEvent(perNode.get(node), type), pass,
                            PackedSize.of(coordinator.width, coordinator.height));
                }
            }
        }
        return !nodes.isEmpty();
    }

    /**
     * Sends Exit to the hover icon node a hovering mouse pointer leaves and Enter to the innermost one
     * it comes over.
     */
    void hover(MotionEvent event) {
        ArrayList<ModifierNode> path = new ArrayList<>();
        if (event.getActionMasked() != MotionEvent.ACTION_HOVER_EXIT) {
            hitTest(root, event.getX(), event.getY(), path);
        }
        PointerHoverIconNode innermost = null;
        for (ModifierNode node : path) {
            if (node instanceof PointerHoverIconNode) {
                innermost = (PointerHoverIconNode) node;
            }
        }
        if (innermost == hovered) {
            return;
        }
        if (hovered != null && hovered.isAttached) {
            hovered.onPointerEvent(new PointerEvent(new ArrayList<>(), PointerEvent.TYPE_EXIT), PointerEventPass.Main, 0L);
        }
        hovered = innermost;
        if (innermost != null) {
            innermost.onPointerEvent(new PointerEvent(new ArrayList<>(), PointerEvent.TYPE_ENTER), PointerEventPass.Main, 0L);
        }
    }

    /** Tells every node with a pressed pointer that input was cancelled, and forgets the pointers. */
    void cancel() {
        ArrayList<ModifierNode> told = new ArrayList<>();
        for (Map.Entry<Long, ArrayList<ModifierNode>> entry : hits.entrySet()) {
            for (ModifierNode node : entry.getValue()) {
                if (!told.contains(node) && node.isAttached) {
                    told.add(node);
                    ((PointerInputModifierNode) node).onCancelPointerInput();
                }
            }
        }
        hits.clear();
        previous.clear();
    }

    /**
     * Adds to path the pointer input nodes of node and of its topmost child hit, for a point x, y in
     * the coordinates node's parent places it in.
     */
    private static boolean hitTest(LayoutNode node, float x, float y, List<ModifierNode> path) {
        if (!node.outerCoordinator.placed) {
            return false;
        }
        boolean hit = false;
        int start = path.size();
        NodeCoordinator coordinator = node.outerCoordinator;
        while (coordinator != null) {
            x -= PackedOffset.x(coordinator.position);
            y -= PackedOffset.y(coordinator.position);
            boolean inside = x >= 0 && y >= 0 && x < coordinator.width && y < coordinator.height;
            // Content clipped away (a scrolled list's rows past its edges) takes no pointer.
            for (ModifierNode modifierNode : coordinator.nodes) {
                if (!inside && modifierNode instanceof ClipElement.ClipNode) {
                    path.subList(start, path.size()).clear();
                    return false;
                }
            }
            for (ModifierNode modifierNode : coordinator.nodes) {
                if (inside && modifierNode instanceof PointerInputModifierNode && modifierNode.isAttached) {
                    path.add(modifierNode);
                    hit = true;
                }
            }
            if (coordinator.wrapped == null) {
                break;
            }
            coordinator = coordinator.wrapped;
        }
        ArrayList<LayoutNode> ordered = new ArrayList<>(node.children);
        ordered.sort((first, second) -> Float.compare(first.outerCoordinator.zIndex, second.outerCoordinator.zIndex));
        // Drawn last is on top: tested first.
        for (int i = ordered.size() - 1; i >= 0; i--) {
            LayoutNode child = ordered.get(i);
            if (hitTest(child, x, y, path)) {
                return true;
            }
        }
        return hit;
    }
}
