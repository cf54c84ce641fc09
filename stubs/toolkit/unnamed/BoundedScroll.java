// Stand-in for the toolkit's scroll offset kept within a maximum.
package unnamed;

/** Stand-in for a scroll offset kept between 0 and maxOffset. */
public final class BoundedScroll {
    public final FloatState offset;
    public final FloatState maxOffset;

    public BoundedScroll(float maxOffset) {
        this.offset = new FloatState(0.0F);
        this.maxOffset = new FloatState(maxOffset);
    }
}
