// Stand-in for the UI toolkit's density.
package unnamed;

/**
 * Stand-in for a density: pixels per density-independent pixel and the font scale, with the
 * conversions layout and drawing code use.
 */
public interface LayoutContext {
    float getDensity();

    float getFontScale();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    /**
     * A packed dp size (width float bits high, height low) as a packed size in pixels; the
     * unspecified size (both halves NaN) stays unspecified.
     */
    default long dpSizeToSize(long dpSize) {
        return dpSize == 9205357640488583168L ? dpSize : Sizes.of(toPx(Sizes.width(dpSize)), toPx(Sizes.height(dpSize)));
    }

    /** Pixels of a text unit: sp scaled by the font scale; an unspecified unit is 0. */
    default float textUnitToPx(long textUnit) {
        return TextUnit.isSp(textUnit) ? TextUnit.getValue(textUnit) * getFontScale() * getDensity() : 0.0F;
    }

    /** A density of density and fontScale. */
    static LayoutContext of(float density, float fontScale) {
        return new LayoutContext() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public float getFontScale() {
                return fontScale;
            }
        };
    }
}
