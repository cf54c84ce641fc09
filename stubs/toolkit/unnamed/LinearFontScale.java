// Stand-in for the UI toolkit's linear font scale converter.
package unnamed;

/** Stand-in for the converter that scales every font size by the same font scale. */
public final class LinearFontScale implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScale(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public float convertSpToDp(float sp) {
        return sp * fontScale;
    }

    @Override
    public float convertDpToSp(float dp) {
        return dp / fontScale;
    }
}
