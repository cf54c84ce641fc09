// Stand-in for the UI toolkit's Android canvas.
package unnamed;

import android.graphics.Canvas;

/** Stand-in for a canvas over an Android canvas that is set after it is made. */
public final class CanvasRecorder implements DrawCanvas {
    public Canvas canvas;

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void restore() {
        canvas.restore();
    }

    @Override
    public Canvas nativeCanvas() {
        return canvas;
    }
}
