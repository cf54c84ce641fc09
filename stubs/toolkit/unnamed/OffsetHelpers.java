// Stand-in for the UI toolkit's offset modifier in dp and the float converter of its animations.
package unnamed;

/**
 * Stand-in for the modifier that moves content by x and y dp (mirrored in a right-to-left layout),
 * and for the converter of animated floats.
 */
public final class OffsetHelpers {
    public static final ValueConverter FLOAT_CONVERTER = new FloatConverter();

    private OffsetHelpers() {
    }

    public static UiModifier offset(UiModifier modifier, float x, float y) {
        return LayoutModifiers.offset(modifier, new DpOffset(x, y));
    }

    /** The offset in pixels of x and y dp, given the density. */
    static final class DpOffset implements kotlin.jvm.functions.Function1 {
        final float x;
        final float y;

        DpOffset(float x, float y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public Object invoke(Object density) {
            LayoutContext context = (LayoutContext) density;
            return new PackedOffset(PackedOffset.of(Math.round(context.toPx(x)), Math.round(context.toPx(y))));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DpOffset && ((DpOffset) other).x == x && ((DpOffset) other).y == y;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(x) * 31 + Float.hashCode(y);
        }
    }

    /** The converter of a float, which is its own one-dimensional vector. */
    static final class FloatConverter implements ValueConverter {
    }
}
