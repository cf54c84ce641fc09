/*
 * Draws a graphics layer through a child LayerView added to a container view, so transforms,
 * alpha, elevation, shadows, outline and clipping become platform View properties. Most setters
 * keep the value in a field and forward it to the view, and their getters read the field back. The
 * rotation getters report 0, and the matrix and camera distance come from the view. Blend mode,
 * color filter and compositing strategy together pick the view's layer type through
 * updateLayerType. record attaches the view, hands it the draw block and runs one draw pass into a
 * dummy canvas; draw then draws the child only onto hardware-accelerated canvases.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public final class ViewBackedGraphicsLayer implements GraphicsLayerBackend {
    /**
     * A placeholder canvas swapped in during the draw pass in record, shared by all instances.
     */
    public static final DummyCanvas dummyCanvas = new DummyCanvas();
    public float alpha;
    public long ambientShadowColor;
    /**
     * updateLayerType treats 3 as the blend mode that needs no forced offscreen layer; any other
     * value forces one.
     */
    public int blendMode;
    /**
     * Set when the clip bounds must be recomputed at the next draw.
     */
    public boolean clipDirty;
    /**
     * True when clipping was requested while no outline existed. setOutline turns it into view
     * outline clipping; until then, draw clips to the view's bounds rectangle.
     */
    public boolean clipToOutline;
    public int compositingStrategy;
    public final ContainerView containerView;
    public float elevation;
    public boolean hasOutline;
    public int left;
    public Paint layerPaint;
    public final SharedState recordingBuffer;
    public final Resources resources;
    public float scaleX;
    public float scaleY;
    public long spotShadowColor;
    /**
     * A packed size, with the width in the high 32 bits and the height in the low 32 bits.
     */
    public long size;
    public final Rect clipRect;
    /**
     * True when the pivot is kept at the center by hand below API 28, so setPosition recenters it
     * after each resize.
     */
    public boolean pivotSet;
    public final LayerView view;
    public int top;
    public float translationX;
    public float translationY;

    /**
     * The view is added to the container at once with no clip bounds. Alpha and both scales start
     * at 1, the blend mode at 3 and the compositing strategy at 0.
     */
    public ViewBackedGraphicsLayer(ContainerView containerView) {
        SharedState sharedState = new SharedState();
        OutlineProvider outlineProvider = new OutlineProvider();
        this.containerView = containerView;
        this.recordingBuffer = sharedState;
        this.view = new LayerView(containerView, this.recordingBuffer, outlineProvider);
        this.resources = containerView.getResources();
        this.clipRect = new Rect();
        containerView.addView(this.view);
        this.view.setClipBounds(null);
        this.size = 0L;
        View.generateViewId();
        this.blendMode = 3;
        this.compositingStrategy = 0;
        this.alpha = 1f;
        this.scaleX = 1f;
        this.scaleY = 1f;
        this.spotShadowColor = this.ambientShadowColor = ColorValues.defaultShadowColor;
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final void setTranslationX(float translationX) {
        this.translationX = translationX;
        this.view.setTranslationX(translationX);
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final void setSpotShadowColor(long color) {
        // Below API 28 the call is ignored and the field keeps its old color, since outline shadow
        // colors need API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            this.spotShadowColor = color;
            this.view.setOutlineSpotShadowColor(ColorUtils.toArgb(color));
        }
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final void setScaleY(float scaleY) {
        this.scaleY = scaleY;
        this.view.setScaleY(scaleY);
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final Matrix getMatrix() {
        return this.view.getMatrix();
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final float getRotationZ() {
        return 0f;
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final void setCameraDistance(float distance) {
        // The distance is stored on the view multiplied by densityDpi and divided back in
        // getCameraDistance: 8 at 420 dpi becomes 3360 and reads back as 8.
        float scaled = distance * (float) this.resources.getDisplayMetrics().densityDpi;
        this.view.setCameraDistance(scaled);
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final float getElevation() {
        return this.elevation;
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final float getRotationX() {
        return 0f;
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final int getBlendMode() {
        return this.blendMode;
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final void setPivotOffset(long pivot) {
        LayerView view = this.view;
        // An unspecified offset puts the pivot at the center.
        if ((0x7FFFFFFF7FFFFFFFL & pivot) == 0x7FC000007FC00000L) {
            if (Build.VERSION.SDK_INT >= 28) {
                view.resetPivot();
                return;
            }

            this.pivotSet = true;
            view.setPivotX(((int) (this.size >> 32)) / 2f);
            view.setPivotY(((int) (this.size & 0xFFFFFFFFL)) / 2f);
            return;
        }

        this.pivotSet = false;
        // Each half of the packed offset holds a float's raw bits, with x in the high half and y
        // in the low half.
        view.setPivotX(Float.intBitsToFloat((int) (pivot >> 32)));
        view.setPivotY(Float.intBitsToFloat((int) (pivot & 0xFFFFFFFFL)));
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    /**
     * Strategy 1 gives a hardware layer (View type 2). Strategy 2 gives no layer (type 0) with
     * compositing layers disallowed, and any other value gives no layer. The layer paint is passed
     * in each case.
     */
    public final void setLayerType(int strategy) {
        Paint paint = this.layerPaint;
        LayerView view = this.view;
        boolean canUseCompositingLayer = true;
        if (strategy == 1) {
            view.setLayerType(2, paint);
        }
        else if (strategy == 2) {
            view.setLayerType(0, paint);
            canUseCompositingLayer = false;
        }
        else {
            view.setLayerType(0, paint);
        }

        view.setCanUseCompositingLayer$ui_graphics(canUseCompositingLayer);
    }

    public final void updateLayerType() {
        int strategy = this.compositingStrategy;
        // An offscreen layer is forced when the strategy is 1 or the blend mode isn't 3, since the
        // paint's xfermode applies only when a layer is composited. For example, strategy 2 with
        // blend mode 5 still gets a hardware layer.
        if (strategy == 1 || this.blendMode != 3) {
            this.setLayerType(1);
            return;
        }

        this.setLayerType(strategy);
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final float getAlpha() {
        return this.alpha;
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final void resetRotationX() {
        this.view.setRotationX(0f);
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
        this.view.setAlpha(alpha);
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final void setElevation(float elevation) {
        this.elevation = elevation;
        this.view.setElevation(elevation);
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final float getTranslationY() {
        return this.translationY;
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final void resetRotationY() {
        this.view.setRotationY(0f);
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final void setTranslationY(float translationY) {
        this.translationY = translationY;
        this.view.setTranslationY(translationY);
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final void setAmbientShadowColor(long color) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.ambientShadowColor = color;
            this.view.setOutlineAmbientShadowColor(ColorUtils.toArgb(color));
        }
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final void setOutline(Outline outline, long size) {
        LayerView view = this.view;
        view.outline = outline;
        view.invalidateOutline();
        // A pending clip request, or clipping that is already on, moves to view outline clipping
        // once a non-null outline arrives. Clearing the pending flag sets clipDirty, so the next
        // draw drops the rectangle clip bounds.
        if ((this.clipToOutline || view.getClipToOutline()) && outline != null) {
            view.setClipToOutline(true);
            if (this.clipToOutline) {
                this.clipToOutline = false;
                this.clipDirty = true;
            }
        }

        this.hasOutline = outline != null;
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final void clearColorFilter() {
        // The paint is created on first use, and updateLayerType reapplies it so the change
        // reaches the view's layer.
        Paint paint = this.layerPaint;
        if (paint == null) {
            paint = new Paint();
            this.layerPaint = paint;
        }

        paint.setColorFilter(null);
        this.updateLayerType();
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final void setScaleX(float scaleX) {
        this.scaleX = scaleX;
        this.view.setScaleX(scaleX);
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final void setBlendMode(int blendMode) {
        this.blendMode = blendMode;
        Paint paint = this.layerPaint;
        if (paint == null) {
            paint = new Paint();
            this.layerPaint = paint;
        }

        paint.setXfermode(new PorterDuffXfermode(Strings.toPorterDuffMode(blendMode)));
        this.updateLayerType();
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final float getCameraDistance() {
        return this.view.getCameraDistance() / (float) this.resources.getDisplayMetrics().densityDpi;
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final void removeFromContainer() {
        // removeViewInLayout detaches the view without requesting a layout; record re-adds it if
        // it has no parent.
        this.containerView.removeViewInLayout(this.view);
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final void setPosition(long newSize, int x, int y) {
        LayerView view = this.view;
        // With the same size, the view is only shifted by the position change, with no new layout:
        // left moving from 10 to 25 offsets it by 15. A new size marks clipDirty while clipping is
        // on, so the bounds rectangle is rebuilt. It then lays the view out and recenters a
        // hand-set pivot.
        if (SizeUtils.equalsSize(this.size, newSize)) {
            int oldLeft = this.left;
            if (oldLeft != x) {
                view.offsetLeftAndRight(x - oldLeft);
            }

            int oldTop = this.top;
            if (oldTop != y) {
                view.offsetTopAndBottom(y - oldTop);
            }
        }
        else {
            if (this.clipToOutline || view.getClipToOutline()) {
                this.clipDirty = true;
            }

            int width = (int) (newSize >> 32);
            int height = (int) (newSize & 0xFFFFFFFFL);
            view.layout(x, y, x + width, y + height);
            this.size = newSize;
            if (this.pivotSet) {
                view.setPivotX(((float) width) / 2f);
                view.setPivotY(((float) height) / 2f);
            }
        }

        // These are stored last in both branches, because the next call's offsets are measured
        // from them.
        this.left = x;
        this.top = y;
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final float getTranslationX() {
        return this.translationX;
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final void draw(DrawCanvas canvas) {
        LayerView view = this.view;
        // The clip bounds become the view's full bounds only when clipping was requested without
        // an outline; otherwise they are cleared with null.
        if (this.clipDirty) {
            Rect rect = null;
            if ((this.clipToOutline || view.getClipToOutline()) && !this.hasOutline) {
                rect = this.clipRect;
                rect.left = 0;
                rect.top = 0;
                rect.right = view.getWidth();
                rect.bottom = view.getHeight();
            }

            view.setClipBounds(rect);
        }

        // Reads the shared canvas holder before drawing.
        Canvas sharedCanvas = CanvasDefaults.canvas;
        // Nothing is drawn onto non-hardware canvases, and the cast fails for a DrawCanvas that is
        // not a PlatformCanvas.
        if (((PlatformCanvas) canvas).canvas.isHardwareAccelerated()) {
            this.containerView.drawChild(canvas, view, view.getDrawingTime());
        }
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final float getRotationY() {
        return 0f;
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final void record(LayoutContext layoutContext, LayoutDir layoutDirection, DrawBlock drawBlock, ViewListener listener) {
        LayerView view = this.view;
        ContainerView containerView = this.containerView;
        if (view.getParent() == null) {
            containerView.addView(view);
        }

        view.layoutContext = layoutContext;
        view.layoutDirection = layoutDirection;
        view.listener = listener;
        view.drawBlock = drawBlock;
        // Only an attached view runs the draw pass, and it is switched to invisible and back to
        // visible first.
        if (view.isAttachedToWindow()) {
            view.setVisibility(4);
            view.setVisibility(0);
            try {
                // The shared platform canvas points at the dummy during drawChild and is then
                // restored, so this pass draws nothing to a real canvas. A ClassCastException from
                // the pass is swallowed.
                PlatformCanvas platformCanvas = this.recordingBuffer.canvas;
                DummyCanvas placeholder = ViewBackedGraphicsLayer.dummyCanvas;
                Canvas previous = platformCanvas.canvas;
                platformCanvas.canvas = placeholder;
                containerView.drawChild(platformCanvas, view, view.getDrawingTime());
                platformCanvas.canvas = previous;
            }
            catch (ClassCastException ignored) {
            }
        }
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final RenderEffectHandle getRenderEffect() {
        return null;
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final void setClip(boolean clip) {
        // With an outline, the view clips to it directly. Without one, clipping is left pending
        // for setOutline and served by the bounds rectangle in draw. Passing false clears both.
        this.clipToOutline = clip && !this.hasOutline;
        this.clipDirty = true;
        boolean clipViewToOutline = clip && this.hasOutline;
        this.view.setClipToOutline(clipViewToOutline);
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final void setCompositingStrategy(int strategy) {
        this.compositingStrategy = strategy;
        this.updateLayerType();
    }

    @Override  // unnamed.GraphicsLayerBackend
    public final void resetRotationZ() {
        this.view.setRotation(0f);
    }
}
