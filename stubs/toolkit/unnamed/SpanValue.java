// Stand-in for the UI toolkit's packed two-dimensional velocity.
package unnamed;

/** Stand-in for a velocity whose x and y are packed into one long. */
public final class SpanValue {
    public final long packedValue;

    public SpanValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
