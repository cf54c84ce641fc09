// Stand-in for the UI toolkit's pointer event.
package unnamed;

import java.util.List;

/** Stand-in for a pointer event: the changes of the pointers a node sees, and the event's type. */
public final class PointerEvent {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_PRESS = 1;
    public static final int TYPE_RELEASE = 2;
    public static final int TYPE_MOVE = 3;
    /** A hovering pointer has come within a node's bounds. */
    public static final int TYPE_ENTER = 4;
    /** A hovering pointer has left a node's bounds. */
    public static final int TYPE_EXIT = 5;

    public final List<PointerInputChange> changes;
    public final int type;

    public PointerEvent(List<PointerInputChange> changes, int type) {
        this.changes = changes;
        this.type = type;
    }

    public final List<PointerInputChange> getChanges() {
        return changes;
    }

    public final int getType() {
        return type;
    }
}
