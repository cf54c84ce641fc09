// Stand-in for appcompat's toolbar widget wrapper (ToolbarWidgetWrapper).
package unnamed;

import android.view.Window;
import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for the wrapper that lets a toolbar act as the window's action bar: the toolbar, its
 * title, the window callback menu selections go to (null until set) and whether the menu has been
 * prepared.
 */
public class ToolbarWrapper {
    public final Toolbar toolbar;
    public CharSequence title;
    public Window.Callback windowCallback;
    public boolean menuPrepared;

    public ToolbarWrapper(Toolbar toolbar) {
        this.toolbar = toolbar;
        this.title = toolbar.getTitle();
    }
}
