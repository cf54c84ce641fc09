package unnamed;

import com.normebex.emucorep.guest.internal.xserver.Drawable;

/**
 * One window queued for drawing: its drawable, the root position it is drawn at, whether it is
 * drawn opaque, and the clip that replaces position and size when set.
 */
public final class DrawEntry {
    public final Drawable drawable;
    /**
     * The window's id: a window's drawable is created with the window's own id.
     */
    public final int id;
    public int x;
    public int y;
    public final boolean opaque;
    public final ClipRegion clip;

    public DrawEntry(Drawable drawable, int x, int y, boolean opaque, ClipRegion clip) {
        this.drawable = drawable;
        this.id = drawable.id;
        this.x = x;
        this.y = y;
        this.opaque = opaque;
        this.clip = clip;
    }
}
