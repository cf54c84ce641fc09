// Stand-in for the guest display's GL surface view (a host part).
package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * The view the guest display is drawn on; a session pauses it when it stops.
 */
public class GLView extends GLSurfaceView {
    public GLView(Context context) {
        super(context);
    }
}
