// Stand-in for the UI toolkit's Android path.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** Stand-in for a drawable path backed by an Android Path, with a rectangle kept for reuse. */
public final class PathHolder {
    public final Path path;
    /** Null until a rectangle is first added. */
    public RectF rect;

    public PathHolder(Path path) {
        this.path = path;
    }

    public final void reset() {
        path.reset();
    }

    public final BoundsRect getBounds() {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return new BoundsRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /** Makes this path first combined with second; operation 0 is difference, 1 intersect, 2 union, 3 xor. */
    public final boolean op(PathHolder first, PathHolder second, int operation) {
        Path.Op op = operation == 0 ? Path.Op.DIFFERENCE : operation == 1 ? Path.Op.INTERSECT : operation == 3 ? Path.Op.XOR : Path.Op.UNION;
        return path.op(first.path, second.path, op);
    }

    /** Adds rect with its four corner radii to target. */
    public static void addRoundRect(PathHolder target, CornerRect rect) {
        RectF bounds = target.rect;
        if (bounds == null) {
            bounds = new RectF();
            target.rect = bounds;
        }
        bounds.set(rect.left, rect.top, rect.right, rect.bottom);
        float[] radii = new float[8];
        long[] corners = {rect.topLeftRadius, rect.topRightRadius, rect.bottomRightRadius, rect.bottomLeftRadius};
        for (int index = 0; index < 4; index++) {
            radii[index * 2] = Float.intBitsToFloat((int) (corners[index] >> 32));
            radii[index * 2 + 1] = Float.intBitsToFloat((int) (corners[index] & 4294967295L));
        }
        target.path.addRoundRect(bounds, radii, Path.Direction.CCW);
    }
}
