// Stand-in for the guest display's GL surface view (a host part).
package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * The view the guest display is drawn on; a session pauses it when it stops.
 */
public class GLView extends GLSurfaceView {
    /** The session this view shows, told about surface changes by the renderer. */
    public SurfaceSessionLink canvas;

    public GLView(Context context) {
        super(context);
    }
}
