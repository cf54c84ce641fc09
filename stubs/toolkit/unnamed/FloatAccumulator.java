// Stand-in for the UI toolkit's boxed float a scroll animation accumulates into.
package unnamed;

/** Stand-in for the position a scroll animation has reached so far. */
public final class FloatAccumulator {
    public float value;
}
