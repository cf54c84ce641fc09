/*
 * When the popup is dismissed, removes the global-layout listener from the host's anchor view, so
 * it stops receiving layout callbacks.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final DropdownPopup host;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public PopupDismissListener(DropdownPopup popupHost, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        this.host = popupHost;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = host.anchorView.getViewTreeObserver();
        // getViewTreeObserver is checked for null before removal.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(layoutListener);
        }
    }
}
