// Stand-in for the toolkit's drawer state.
package unnamed;

/** Stand-in for a drawer's state: its dragged offset and whether it is open (a ScrollPhase). */
public final class ScrollPanelState {
    public final ScrollOffset offset;
    public final MutableState phase;

    public ScrollPanelState(ScrollPhase initialPhase) {
        this.offset = new ScrollOffset(Float.NaN);
        this.phase = StateFactory.mutableStateOf(initialPhase);
    }
}
