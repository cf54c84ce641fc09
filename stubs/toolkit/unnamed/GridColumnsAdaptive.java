// Stand-in for the UI toolkit's adaptive grid cells.
package unnamed;

/** Stand-in for grid columns as many as fit at least minSize dp wide each, sharing the width. */
public final class GridColumnsAdaptive {
    public final float minSize;

    public GridColumnsAdaptive(float minSize) {
        this.minSize = minSize;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GridColumnsAdaptive && ((GridColumnsAdaptive) other).minSize == minSize;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(minSize);
    }
}
