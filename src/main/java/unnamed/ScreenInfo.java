package unnamed;

import com.normebex.emucorep.guest.internal.xserver.Visual;

/**
 * The X screen's visual (24-bit TrueColor, the only one clients are told of), the format of
 * depth-1 pixmaps and the default colormap's id.
 */
public final class ScreenInfo {
    public final Visual visual = new Visual(++ResourceIdAllocator.idCounter, 24);
    public final Visual bitmapVisual = new Visual(0, 1);
    public final int colormapId = ++ResourceIdAllocator.idCounter;
}
