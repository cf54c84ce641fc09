// Stand-in for the UI toolkit's vertical bias alignment.
package unnamed;

/** Stand-in for a vertical alignment by bias: -1 top, 0 centre, 1 bottom. */
public final class VerticalBias implements VerticalAlignment {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space) {
        return Math.round((1.0F + bias) * ((space - size) / 2.0F));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalBias && Float.compare(((VerticalBias) other).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
