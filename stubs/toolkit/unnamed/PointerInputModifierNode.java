// Stand-in for the UI toolkit's pointer input modifier node.
package unnamed;

/**
 * Stand-in for a node that takes pointer input: a pointer pressed within its coordinator's bounds
 * sends it every event of that pointer, in each pass, until it is lifted.
 */
public interface PointerInputModifierNode {
    /** size is the bounds of the node's coordinator, packed width and height. */
    void onPointerEvent(PointerEvent event, PointerEventPass pass, long size);

    void onCancelPointerInput();
}
