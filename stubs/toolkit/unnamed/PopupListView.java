// Stand-in for appcompat's drop-down list view (package-private in appcompat 1.6.1).
package unnamed;

import android.content.Context;
import android.widget.ListView;

/**
 * Stand-in for the list a list popup window (DropdownPopup) shows: while its list selection is
 * hidden it acts as in touch mode, so it draws no selected row.
 */
public class PopupListView extends ListView {
    private boolean listSelectionHidden;

    public PopupListView(Context context) {
        super(context);
    }

    public final void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }

    @Override
    public boolean isInTouchMode() {
        return this.listSelectionHidden || super.isInTouchMode();
    }
}
