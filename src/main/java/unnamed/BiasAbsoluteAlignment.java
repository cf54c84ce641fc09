/*
 * Positions content of a packed size inside a packed space, with width in the upper and height in
 * the lower 32 bits of each long. The horizontal offset is (1 + horizontalBias) times half the
 * leftover width, rounded. The vertical offset is always zero, which matches the fixed vertical
 * bias of -1 that equality, hashing and toString use.
 */
package unnamed;

public final class BiasAbsoluteAlignment implements DurationCombiner {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override
    public final long combine(long size, long space, LayoutDirection layoutDirection) {
        // Width lives in the upper 32 bits, height in the lower 32 bits.
        long remaining = (long) ((int) (space >> 32) - (int) (size >> 32)) << 32
                | (int) (space & 0xffffffffL) - (int) (size & 0xffffffffL) & 0xffffffffL;
        // Example: a space width of 100 and a size width of 40 leave 60; bias 0 gives round(1 *
        // 30) = 30, bias 1 gives 60 and bias -1 gives 0.
        return (long) Math.round((1.0F + this.horizontalBias) * ((int) (remaining >> 32) / 2.0F)) << 32
                | Math.round(0.0F * ((int) (remaining & 0xffffffffL) / 2.0F)) & 0xffffffffL;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BiasAbsoluteAlignment) {
                BiasAbsoluteAlignment alignment = (BiasAbsoluteAlignment) other;
                if (Float.compare(this.horizontalBias, alignment.horizontalBias) == 0 && Float.compare(-1.0F, -1.0F) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1f) + Float.hashCode(this.horizontalBias) * 31;
    }

    @Override
    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
    }
}
