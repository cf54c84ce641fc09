/*
 * Keeps a dropdown popup in step with its data: a change repositions it while shown, and
 * invalidation dismisses it.
 */
package unnamed;

import android.database.DataSetObserver;

public  final class PopupObserver extends DataSetObserver {
    public final DropdownPopup popup;

    public PopupObserver(DropdownPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onChanged() {
        // A hidden popup is left where it is; only a visible window gets repositioned.
        if (this.popup.window.isShowing()) {
            this.popup.updatePosition();
        }

    }

    @Override
    public void onInvalidated() {
        this.popup.dismiss();
    }
}
