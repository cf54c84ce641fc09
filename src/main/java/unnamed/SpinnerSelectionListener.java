/*
 * When a real item is selected, meaning position is not -1, the popup list is told to show its
 * selection again. Clearing the selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
   public final DropdownPopup owner;

   public SpinnerSelectionListener(DropdownPopup owner) {
      this.owner = owner;
   }

   public final void onItemSelected(AdapterView parent, View view, int position, long id) {
      if (position != -1) {
         PopupListView popup = this.owner.popup;
         // With no popup, the selection is ignored.
         if (popup != null) {
            popup.setListSelectionHidden(false);
         }
      }

   }

   public final void onNothingSelected(AdapterView parent) {
   }
}
