// Stand-in for the UI toolkit's cut corner shape.
package unnamed;

import android.graphics.Path;

/**
 * Stand-in for a rectangle with its corners cut off straight, each by its corner size in dp (at
 * most half the smaller side). Start and end corners follow the layout direction.
 */
public final class CutCornerShape implements Shape {
    public final CornerSizeValue topStart;
    public final CornerSizeValue topEnd;
    public final CornerSizeValue bottomEnd;
    public final CornerSizeValue bottomStart;

    public CutCornerShape(CornerSizeValue topStart, CornerSizeValue topEnd, CornerSizeValue bottomEnd,
            CornerSizeValue bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public Outline createOutline(long size, LayoutDirection layoutDirection, LayoutContext density) {
        float width = Sizes.width(size);
        float height = Sizes.height(size);
        boolean rtl = layoutDirection == LayoutDirection.Rtl;
        float half = Math.min(width, height) / 2.0F;
        // Corner sizes here are only dp, converted to pixels by density; the toolkit's corner
        // sizes may also be a percentage of the shape.
        float topLeft = Math.min(half, density.toPx((rtl ? topEnd : topStart).size));
        float topRight = Math.min(half, density.toPx((rtl ? topStart : topEnd).size));
        float bottomRight = Math.min(half, density.toPx((rtl ? bottomStart : bottomEnd).size));
        float bottomLeft = Math.min(half, density.toPx((rtl ? bottomEnd : bottomStart).size));
        // This stub always returns a path outline, even with all corners zero, where the toolkit
        // returns a plain rectangle outline.
        Path path = new Path();
        path.moveTo(topLeft, 0.0F);
        path.lineTo(width - topRight, 0.0F);
        path.lineTo(width, topRight);
        path.lineTo(width, height - bottomRight);
        path.lineTo(width - bottomRight, height);
        path.lineTo(bottomLeft, height);
        path.lineTo(0.0F, height - bottomLeft);
        path.lineTo(0.0F, topLeft);
        path.close();
        return new Outline(path);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CutCornerShape)) {
            return false;
        }
        CutCornerShape shape = (CutCornerShape) other;
        return shape.topStart.equals(topStart) && shape.topEnd.equals(topEnd) && shape.bottomEnd.equals(bottomEnd)
                && shape.bottomStart.equals(bottomStart);
    }

    @Override
    public int hashCode() {
        return ((topStart.hashCode() * 31 + topEnd.hashCode()) * 31 + bottomEnd.hashCode()) * 31 + bottomStart.hashCode();
    }
}
