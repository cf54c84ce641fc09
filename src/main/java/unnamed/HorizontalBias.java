/*
 * Places content along a horizontal span by a bias, where -1 gives offset 0, 0 centers and 1 gives
 * the whole free space.
 */
package unnamed;

public final class HorizontalBias implements HorizontalAlignment {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    /**
     * With i=20 and i2=100 the free space is 80 and half is 40: bias 0 gives 40, 1 gives 80 and -1
     * gives 0; layoutDirection is not read.
     */
    public final int align(int i, int i2, LayoutDirection layoutDirection) {
        return Math.round((1.0f + this.bias) * ((i2 - i) / 2.0f));
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HorizontalBias)) {
                return false;
            }
            if (Float.compare(this.bias, ((HorizontalBias) other).bias) != 0) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Horizontal(bias=");
        return FormatUtils.appendAndFinish(sb, this.bias, ')');
    }
}
