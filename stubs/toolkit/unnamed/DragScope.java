// Stand-in for the UI toolkit's drag scope of a scrollable.
package unnamed;

/** Stand-in for the scope of a drag on a scrollable: the scroll target the drag moves. */
public final class DragScope {
    public final ScrollConsumer scrollable;

    public DragScope(ScrollConsumer scrollable) {
        this.scrollable = scrollable;
    }
}
