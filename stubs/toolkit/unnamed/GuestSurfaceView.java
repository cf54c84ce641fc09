// Stand-in for the guest renderer's surface view (the renderer is a host part).
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the view the guest display is drawn on: a black view that reports each new size in
 * pixels to onSizeChanged.
 */
public final class GuestSurfaceView extends View {
    public final Function2 onSizeChanged;

    public GuestSurfaceView(Context context, Function2 onSizeChanged) {
        super(context);
        this.onSizeChanged = onSizeChanged;
        setBackgroundColor(Color.BLACK);
    }

    @Override
    protected final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        onSizeChanged.invoke(width, height);
    }
}
