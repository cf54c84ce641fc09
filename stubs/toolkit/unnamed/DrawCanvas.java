// Stand-in for the UI toolkit's canvas.
package unnamed;

import android.graphics.Canvas;

/** Stand-in for a canvas drawing code saves and restores, over an Android canvas. */
public interface DrawCanvas {
    void save();

    void restore();

    Canvas nativeCanvas();
}
