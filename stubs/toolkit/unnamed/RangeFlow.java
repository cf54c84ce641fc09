// Stand-in for a flow of values between two bounds.
package unnamed;

/** Stand-in for a flow of values between min and max, reported to its callback. */
public final class RangeFlow {
    public final RangeCallback callback;
    public final RangeDefaults defaults;
    public final Float min;
    public final Float max;
    public final Object previous;

    public RangeFlow(RangeCallback callback, RangeDefaults defaults, Float min, Float max, Object previous) {
        this.callback = callback;
        this.defaults = defaults;
        this.min = min;
        this.max = max;
        this.previous = previous;
    }
}
