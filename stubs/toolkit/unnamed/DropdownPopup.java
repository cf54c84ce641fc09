// Stand-in for the widget library's list popup window.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Stand-in for the popup window a list drops down in below its anchor view. When the list's data
 * changes, updatePosition lays the showing window out again below the anchor.
 */
public final class DropdownPopup {
    public final PopupWindow window;
    public View anchorView;
    /** The drop-down list view, null until the popup is first shown. */
    public PopupListView popup;

    public DropdownPopup(Context context) {
        this.window = new PopupWindow(context);
    }

    public final void updatePosition() {
        // -1 keeps the window's current width and height.
        window.update(anchorView, -1, -1);
    }

    public final void dismiss() {
        window.dismiss();
    }
}
