package unnamed;

import com.normebex.emucorep.guest.internal.xserver.Drawable;

/**
 * A cursor: its image, and the hot spot inside the image that sits on the pointer position.
 * hasClip is false while the cursor is hidden.
 */
public final class ClipInfo {
    public final Drawable drawable;
    public final int offsetX;
    public final int offsetY;
    public boolean hasClip = true;

    public ClipInfo(Drawable drawable, int offsetX, int offsetY) {
        this.drawable = drawable;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
