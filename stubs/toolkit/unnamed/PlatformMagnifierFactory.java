// Stand-in for the UI toolkit's platform magnifier factory.
package unnamed;

import android.view.View;

/** Stand-in for what makes the platform magnifiers a magnifier modifier shows. */
public interface PlatformMagnifierFactory {
    /** Whether a created magnifier can change its zoom after creation. */
    boolean canUpdateZoom();

    /**
     * A magnifier for view: with useTextDefault the platform's text magnifier, otherwise one of size
     * (a packed dp size), cornerRadius and elevation in dp, clipping and initialZoom; NaN values
     * and an unspecified size keep the platform defaults.
     */
    PlatformMagnifier create(View view, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, LayoutContext density, float initialZoom);
}
