// Stand-in for the UI toolkit's text shadow.
package unnamed;

/**
 * Stand-in for a shadow drawn under text: its packed colour, its offset (x in the high 32 bits and
 * y in the low 32 bits, as float bits) and its blur radius. NONE is black, not offset and not
 * blurred, the value that means no shadow.
 */
public final class ShadowSpec {
    public static final ShadowSpec NONE = new ShadowSpec(ColorValue.BLACK, 0L, 0.0f);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowSpec(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ShadowSpec)) {
            return false;
        }
        ShadowSpec shadow = (ShadowSpec) other;
        return color == shadow.color && offset == shadow.offset && Float.compare(blurRadius, shadow.blurRadius) == 0;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(blurRadius);
    }
}
