// Stand-in for the UI toolkit's draw scope.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Stand-in for the draw scope a draw modifier node draws in: the host view's canvas, translated to
 * the node's coordinator, with the coordinator's size; drawContent draws what the node decorates.
 */
public final class DrawScope implements LayoutContext {
    public final Canvas canvas;
    private final NodeCoordinator coordinator;
    private final Runnable content;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawScope(Canvas canvas, NodeCoordinator coordinator, Runnable content) {
        this.canvas = canvas;
        this.coordinator = coordinator;
        this.content = content;
    }

    @Override
    public float getDensity() {
        return coordinator.layoutNode.density.getDensity();
    }

    @Override
    public float getFontScale() {
        return coordinator.layoutNode.density.getFontScale();
    }

    public LayoutDirection getLayoutDirection() {
        return coordinator.layoutNode.layoutDirection;
    }

    /** The size drawn into, packed float width and height. */
    public long getSize() {
        return Sizes.of(coordinator.width, coordinator.height);
    }

    public float getWidth() {
        return coordinator.width;
    }

    public float getHeight() {
        return coordinator.height;
    }

    /** Draws what this node decorates. */
    public void drawContent() {
        content.run();
    }

    private Paint fill(BrushSpec brush, float alpha) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        brush.applyTo(getSize(), paint, alpha);
        return paint;
    }

    public void drawRect(long color, float left, float top, float right, float bottom) {
        canvas.drawRect(left, top, right, bottom, fill(new BrushValue(color), 1.0F));
    }

    /** Fills the outline of shape at this scope's size with brush. */
    public void drawShape(Shape shape, BrushSpec brush, float alpha) {
        canvas.drawPath(shape.createOutline(getSize(), getLayoutDirection(), this).path, fill(brush, alpha));
    }

    /** Strokes the inside of shape's outline with a line of strokeWidth pixels. */
    public void strokeShape(Shape shape, BrushSpec brush, float strokeWidth) {
        float half = strokeWidth / 2.0F;
        long inset = Sizes.of(Math.max(0.0F, getWidth() - strokeWidth), Math.max(0.0F, getHeight() - strokeWidth));
        Path path = new Path(shape.createOutline(inset, getLayoutDirection(), this).path);
        path.offset(half, half);
        Paint stroke = fill(brush, 1.0F);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(strokeWidth);
        canvas.drawPath(path, stroke);
    }

    public void drawPath(Path path, long color) {
        canvas.drawPath(path, fill(new BrushValue(color), 1.0F));
    }

    /** A circle of radius around center (packed float offset). */
    public void drawCircle(long color, float radius, long center) {
        canvas.drawCircle(Sizes.width(center), Sizes.height(center), radius, fill(new BrushValue(color), 1.0F));
    }

    /** A line from start to end (packed float offsets). */
    public void drawLine(long color, long start, long end, float strokeWidth) {
        Paint line = fill(new BrushValue(color), 1.0F);
        line.setStrokeWidth(strokeWidth);
        canvas.drawLine(Sizes.width(start), Sizes.height(start), Sizes.width(end), Sizes.height(end), line);
    }

    /** drawLine as called with the toolkit's default arguments: cap and the default mask are not used. */
    public static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int defaults) {
        scope.drawLine(color, start, end, strokeWidth);
    }

    /** bitmap scaled into the rectangle left, top, right, bottom. */
    public void drawImage(Bitmap bitmap, float left, float top, float right, float bottom, float alpha) {
        paint.reset();
        paint.setFilterBitmap(true);
        paint.setAlpha(Math.round(alpha * 255));
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(left, top, right, bottom), paint);
    }

    /**
     * drawRect as called with the toolkit's default arguments: color at alpha over size at topLeft
     * (packed floats). The 2 bit of defaults puts topLeft at the origin, the 4 bit fills the rest
     * of the scope from topLeft, the 8 bit draws opaque.
     */
    public static void drawRect(DrawScope scope, long color, long topLeft, long size, float alpha, int defaults) {
        long origin = (defaults & 2) != 0 ? 0L : topLeft;
        float left = Sizes.width(origin);
        float top = Sizes.height(origin);
        long area = (defaults & 4) != 0 ? Sizes.of(scope.getWidth() - left, scope.getHeight() - top) : size;
        float opacity = (defaults & 8) != 0 ? 1.0F : alpha;
        scope.canvas.drawRect(left, top, left + Sizes.width(area), top + Sizes.height(area), scope.fill(new BrushValue(color), opacity));
    }

    /**
     * Clears size at topLeft (packed floats) on state's canvas: the one caller asks for the clear
     * blend mode, which the build folded into this call. The 2 bit of defaults puts topLeft at the origin.
     */
    public static void drawRect(DrawState state, long color, long topLeft, long size, float alpha, int defaults) {
        long origin = (defaults & 2) != 0 ? 0L : topLeft;
        Paint paint = new Paint();
        paint.setColor(ColorValue.toArgb(color));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        float left = Sizes.width(origin);
        float top = Sizes.height(origin);
        state.snapshot.canvas.nativeCanvas().drawRect(left, top, left + Sizes.width(size), top + Sizes.height(size), paint);
    }

    /**
     * Draws path with brush on state's canvas, stroked as style says or filled when it is null. With
     * the 32 bit of defaults clear the caller asks for the clear blend mode: the path is erased.
     */
    public static void drawPath(DrawState state, PathHolder path, BrushValue brush, float alpha, StrokeParams style, int defaults) {
        Paint paint = BorderPaint.of(brush, state.getSize(), style);
        if ((defaults & 32) == 0) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        state.snapshot.canvas.nativeCanvas().drawPath(path.path, paint);
    }

    /** The canvas and size this scope draws into, as a draw context that transforms can move and scale. */
    public DrawContext getDrawContext() {
        DrawSnapshot snapshot = new DrawSnapshot();
        CanvasRecorder recorder = new CanvasRecorder();
        recorder.canvas = canvas;
        snapshot.density = this;
        snapshot.layoutDirection = getLayoutDirection();
        snapshot.canvas = recorder;
        snapshot.size = getSize();
        return new DrawContext(snapshot);
    }
}
