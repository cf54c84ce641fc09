// Stand-in for the UI toolkit's density with a font scale converter.
package unnamed;

/** Stand-in for a density whose font sizes convert through converter. */
public final class DensityInfo implements LayoutContext {
    public final float density;
    public final float fontScale;
    public final FontScaleConverter converter;

    public DensityInfo(float density, float fontScale, FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
