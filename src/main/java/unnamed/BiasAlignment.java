/*
 * Places a smaller box inside a larger one by bias: a bias of -1 picks the start of the free
 * space, 0 its middle and 1 its end. combine returns that point packed with x in the high 32 bits
 * and y in the low 32 bits.
 */
package unnamed;

public final class BiasAlignment implements DurationCombiner {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float f, float f2) {
        this.horizontalBias = f;
        this.verticalBias = f2;
    }

    @Override
    public long combine(long j, long j2, LayoutDirection layoutDirection) {
        float halfHeight = (((int) (4294967295L & j2)) - ((int) (j & 4294967295L))) / 2.0f;
        // The horizontal bias is mirrored for right-to-left layouts
        float bias = layoutDirection != LayoutDirection.Ltr ? this.horizontalBias * -1.0f : this.horizontalBias;
        // x = (bias + 1) * (outer width - inner width) / 2; for an inner 20x10 and outer 100x50
        // with both biases 0, x is 40 and y is 20.
        float x = (bias + 1.0f) * ((((int) (j2 >> 32)) - ((int) (j >> 32))) / 2.0f);
        float y = (1.0f + this.verticalBias) * halfHeight;
        int roundedX = Math.round(x);
        // y is masked to 32 bits so a negative value does not spill sign bits into x's half.
        return Math.round(y) & 0xffffffffL | (long) roundedX << 32;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    public String toString() {
        return FormatUtils.appendFloatAndClose(new StringBuilder("BiasAlignment(horizontalBias=").append(this.horizontalBias).append(", verticalBias="), this.verticalBias, ')');
    }
}
