// Stand-in for the UI toolkit's corner size.
package unnamed;

/** Stand-in for the size of one corner of a shape, in dp. */
public final class CornerSizeValue {
    public final float size;

    public CornerSizeValue(float size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CornerSizeValue && ((CornerSizeValue) other).size == size;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(size);
    }
}
