/*
 * A white point as x,y chromaticity, converted to XYZ with Y scaled to 1.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float[] toXyz() {
        float x = this.x;
        float y = this.y;
        // X=x/y, Y=1, Z=(1-x-y)/y: x=0.25, y=0.5 gives [0.5, 1, 0.5]; y=0 yields infinite or NaN
        // values rather than an exception.
        return new float[]{x / y, 1.0F, ((1.0F - x) - y) / y};
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof WhitePoint)) {
                return false;
            }
            WhitePoint whitePoint = (WhitePoint) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
            // equals consistent with hashCode.
            if (Float.compare(this.x, whitePoint.x) != 0 || Float.compare(this.y, whitePoint.y) != 0) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WhitePoint(x=");
        sb.append(this.x);
        sb.append(", y=");
        return FormatUtils.appendAndFinish(sb, this.y, ')');
    }
}
