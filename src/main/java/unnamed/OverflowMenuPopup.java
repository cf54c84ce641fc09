/*
 * Menu popup that keeps a reference to its MenuOwner and clears the owner's matching pending field
 * when dismissed. variant records which constructor ran: 1 for a MenuModel, with end gravity, and
 * 0 for a PopupAnchor, which may swap in the owner's anchor view. Both constructors set
 * anchorCanvas to the owner's menuCallback and attach it to listener when one exists.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.normebex.emucorep.R;

public final class OverflowMenuPopup extends MenuPopupBase {
    public final int variant;
    public final MenuOwner owner;

    public OverflowMenuPopup(MenuOwner menuOwner, Context context, MenuModel menuModel, View view) {
        super(context, menuModel, view, true, R.attr.actionOverflowMenuStyle, 0);
        this.variant = 1;
        this.owner = menuOwner;
        // 8388613 is the value of Gravity.END.
        this.gravity = 8388613;
        CanvasImpl callback = (CanvasImpl) (this.anchorCanvas = menuOwner.menuCallback);
        SurfaceInfo surfaceInfo = this.listener;
        if (surfaceInfo != null) {
            surfaceInfo.attach(callback);
        }
    }

    @Override
    public final void dismiss() {
        MenuOwner menuOwner = this.owner;
        switch (this.variant) {
            case 0:
                menuOwner.pendingSubmenu = null;
                super.dismiss();
                return;
            default: {
                MenuModel menuModel = menuOwner.host;
                if (menuModel != null) {
                    menuModel.close(true);
                }
                menuOwner.pending = null;
                super.dismiss();
                return;
            }
        }
    }

    public OverflowMenuPopup(MenuOwner menuOwner, Context context, PopupAnchor popupAnchor, View view) {
        super(context, popupAnchor, view, false, R.attr.actionOverflowMenuStyle, 0);
        this.variant = 0;
        this.owner = menuOwner;
        // Without flag bit 32 (e.g. flags 0x10) the owner's anchorView becomes the anchor, or
        // fallbackView when anchorView is null.
        if ((popupAnchor.anchor.flags & 32) != 32) {
            View view2 = menuOwner.anchorView;
            this.anchorView = view2 == null ? (View) menuOwner.fallbackView : view2;
        }
        CanvasImpl callback = (CanvasImpl) (this.anchorCanvas = menuOwner.menuCallback);
        SurfaceInfo surfaceInfo = this.listener;
        if (surfaceInfo != null) {
            surfaceInfo.attach(callback);
        }
    }
}
