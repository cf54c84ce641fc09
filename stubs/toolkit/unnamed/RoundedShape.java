// Stand-in for the UI toolkit's rounded corner shape.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Stand-in for a rectangle with rounded corners: each corner radius in dp, or, when percent is
 * set, in percent of the smaller side (50 makes a circle or pill). Start and end corners follow the
 * layout direction.
 */
public final class RoundedShape implements Shape {
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;
    public final boolean percent;

    public RoundedShape(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.percent = percent;
    }

    /** Each corner rounded by its corner size in dp. */
    public RoundedShape(CornerSizeValue topStart, CornerSizeValue topEnd, CornerSizeValue bottomEnd, CornerSizeValue bottomStart) {
        this(topStart.size, topEnd.size, bottomEnd.size, bottomStart.size, false);
    }

    @Override
    public Outline createOutline(long size, LayoutDirection layoutDirection, LayoutContext density) {
        float width = Sizes.width(size);
        float height = Sizes.height(size);
        boolean rtl = layoutDirection == LayoutDirection.Rtl;
        float topLeft = radius(rtl ? topEnd : topStart, width, height, density);
        float topRight = radius(rtl ? topStart : topEnd, width, height, density);
        float bottomRight = radius(rtl ? bottomStart : bottomEnd, width, height, density);
        float bottomLeft = radius(rtl ? bottomEnd : bottomStart, width, height, density);
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), new float[]{topLeft, topLeft, topRight, topRight, bottomRight,
                bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
        return new Outline(path);
    }

    private float radius(float corner, float width, float height, LayoutContext density) {
        float half = Math.min(width, height) / 2.0F;
        return Math.min(half, percent ? corner / 100.0F * Math.min(width, height) : density.toPx(corner));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RoundedShape)) {
            return false;
        }
        RoundedShape shape = (RoundedShape) other;
        return shape.topStart == topStart && shape.topEnd == topEnd && shape.bottomEnd == bottomEnd
                && shape.bottomStart == bottomStart && shape.percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(topStart) * 31 + Float.hashCode(bottomEnd) + (percent ? 1 : 0);
    }
}
