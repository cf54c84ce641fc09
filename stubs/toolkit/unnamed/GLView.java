// Stand-in for the guest display's GL surface view (a host part).
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;

import com.normebex.emucorep.guest.internal.xserver.Drawable;

import java.nio.ByteBuffer;

/**
 * Stand-in for the view the guest display is drawn on; a session pauses it when it stops. The host
 * has no GL surface, so this view is the surface: its renderer's work runs on the UI thread (the
 * events it queues are posted there, a frame request invalidates the view), the surface is created
 * when the view is attached and changed when it is sized, and each frame the renderer's draw queue
 * is composited onto the view's canvas as its GL pass draws it: the windows in the letterboxed
 * viewport (or the whole view while full-viewport is on), then the pointer while the overlay shows.
 */
public class GLView extends GLSurfaceView {
    /** The session this view shows, told about surface changes by the renderer. */
    public SurfaceSessionLink canvas;
    public final SurfaceRenderer renderer;
    public boolean paused;

    public GLView(Context context, KeyboardHandler xServer, SurfaceSessionLink canvas) {
        super(context);
        this.canvas = canvas;
        this.renderer = new SurfaceRenderer(this, xServer);
        setWillNotDraw(false);
    }

    public final SurfaceRenderer getRenderer() {
        return this.renderer;
    }

    @Override
    public void queueEvent(Runnable event) {
        post(event);
    }

    @Override
    public void requestRender() {
        postInvalidate();
    }

    @Override
    public void onResume() {
        this.paused = false;
        postInvalidate();
    }

    @Override
    public void onPause() {
        this.paused = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.renderer.onSurfaceCreated(null, null);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.renderer.onSurfaceChanged(null, width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
        if (this.paused) {
            return;
        }
        SurfaceRenderer renderer = this.renderer;
        renderer.onDrawFrame(null);
        KeyboardHandler scene = renderer.scene;
        SurfaceSize size = scene.surfaceSize;
        canvas.save();
        if (renderer.useFullViewport) {
            canvas.scale(getWidth() / (float) size.width, getHeight() / (float) size.height);
        } else {
            canvas.translate(renderer.viewport.offsetX, renderer.viewport.offsetY);
            canvas.scale(renderer.viewport.scaleFactor, renderer.viewport.scaleFactor);
        }
        canvas.clipRect(0, 0, size.width, size.height);
        scene.locks.get(ManagerType.DRAWABLE_MANAGER).lock();
        try {
            for (DrawEntry entry : renderer.drawQueue) {
                if (entry.drawable.destroyed) {
                    continue;
                }
                ClipRegion clip = entry.clip;
                Rect target = clip != null ? new Rect(clip.x, clip.y, clip.x + clip.width, clip.y + clip.height)
                        : new Rect(entry.x, entry.y, entry.x + entry.drawable.width, entry.y + entry.drawable.height);
                drawImage(canvas, entry.drawable, target, true);
            }
            if (renderer.hasOverlay) {
                WindowNode window = scene.cursor.window;
                ClipInfo cursor = window != null ? window.hitTester.computeClip() : null;
                int x = scene.pointerState.x;
                int y = scene.pointerState.y;
                if (cursor == null) {
                    Drawable arrow = renderer.cursorDrawable;
                    drawImage(canvas, arrow, new Rect(x, y, x + arrow.width, y + arrow.height), false);
                } else if (cursor.hasClip) {
                    Drawable image = cursor.drawable;
                    x -= cursor.offsetX;
                    y -= cursor.offsetY;
                    drawImage(canvas, image, new Rect(x, y, x + image.width, y + image.height), false);
                }
            }
        } finally {
            scene.locks.get(ManagerType.DRAWABLE_MANAGER).unlock();
        }
        canvas.restore();
    }

    /**
     * Draws the drawable's pixels (0xAARRGGBB ints) into target; a window's pixels are opaque
     * whatever their alpha byte, as its depth-24 visual has none.
     */
    private static void drawImage(Canvas canvas, Drawable drawable, Rect target, boolean opaque) {
        if (drawable.width <= 0 || drawable.height <= 0) {
            return;
        }
        int[] pixels = new int[drawable.width * drawable.height];
        synchronized (drawable.lock) {
            ByteBuffer source = drawable.data.duplicate().order(drawable.data.order());
            source.position(0);
            source.asIntBuffer().get(pixels);
        }
        if (opaque) {
            for (int index = 0; index < pixels.length; index++) {
                pixels[index] |= 0xFF000000;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, drawable.width, drawable.height, Bitmap.Config.ARGB_8888);
        canvas.drawBitmap(bitmap, null, target, null);
    }
}
