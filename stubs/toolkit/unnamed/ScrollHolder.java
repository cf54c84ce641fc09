// Stand-in for the toolkit's modal drawer, as its offset callback reads it.
package unnamed;

/** Stand-in for the modal drawer whose horizontal offset follows its state. */
public final class ScrollHolder {
    public final ScrollPanelState state;

    public ScrollHolder(ScrollPanelState state) {
        this.state = state;
    }
}
