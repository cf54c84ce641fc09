// Stand-in for the UI toolkit's scale factor.
package unnamed;

/** Stand-in for a horizontal and a vertical scale. */
public final class ScaleFactor {
    public final float scaleX;
    public final float scaleY;

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScaleFactor && ((ScaleFactor) other).scaleX == scaleX && ((ScaleFactor) other).scaleY == scaleY;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(scaleX) * 31 + Float.hashCode(scaleY);
    }
}
