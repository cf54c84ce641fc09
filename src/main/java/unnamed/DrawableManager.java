package unnamed;

import android.util.SparseArray;

import com.normebex.emucorep.guest.internal.xserver.Drawable;
import com.normebex.emucorep.guest.internal.xserver.Visual;

/**
 * The drawables of windows and pixmaps by id. Callers hold the DRAWABLE_MANAGER lock.
 */
public final class DrawableManager {
    public final KeyboardHandler server;
    public final SparseArray<Drawable> drawables = new SparseArray<>();

    public DrawableManager(KeyboardHandler server) {
        this.server = server;
    }

    public final Drawable createDrawable(int id, int width, int height, Visual visual) {
        Drawable drawable = new Drawable(id, width, height, visual);
        drawables.put(id, drawable);
        return drawable;
    }

    public final Drawable getDrawable(int id) {
        return drawables.get(id);
    }

    /**
     * Marks the drawable destroyed, so a renderer still holding it skips it.
     */
    public final void removeDrawable(int id) {
        Drawable drawable = drawables.get(id);
        if (drawable != null) {
            synchronized (drawable.lock) {
                drawable.destroyed = true;
            }
            drawables.remove(id);
        }
    }
}
