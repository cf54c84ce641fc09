// Stand-in for the UI toolkit's dialog layout, the view that knows its dialog's window.
package unnamed;

import android.content.Context;
import android.view.Window;
import android.widget.FrameLayout;

/** Stand-in for the view a dialog's content is placed in, which gives the dialog's window to its children. */
public class WindowHost extends FrameLayout {
    public final Window window;

    public WindowHost(Context context, Window window) {
        super(context);
        this.window = window;
    }
}
