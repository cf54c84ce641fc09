// Stand-in for the state that owns a range flow.
package unnamed;

/**
 * Stand-in for the owner of a RangeFlow: its bounds, the flow made for them, whether the flow is
 * running or waits to start, and the observable flag set when the flow is replaced.
 */
public final class RangeState {
    public Float min;
    public Float max;
    public RangeFlow flow;
    public boolean isRunning;
    public boolean isPending;
    public final Holder stateHolder = new Holder();

    /** Stand-in for the holder of the observable flag set when the flow is replaced. */
    public static final class Holder {
        public final MutableState value = StateFactory.mutableStateOf(Boolean.FALSE);
    }
}
