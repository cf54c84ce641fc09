/*
 * Turns a click on a toolbar view into a menu-item selection sent to the toolbar's window
 * callback. It uses one SimpleMenuItem, built once from the toolbar's context and title when the
 * listener is created.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class MenuItemClickListener implements View.OnClickListener {
    public final SimpleMenuItem menu;
    public final ToolbarWrapper owner;

    public MenuItemClickListener(ToolbarWrapper wrapper) {
        this.owner = wrapper;
        Context context = wrapper.toolbar.getContext();
        CharSequence title = wrapper.title;
        SimpleMenuItem menuItem = new SimpleMenuItem();
        // Both modifier fields start at 4096, flags start at 16, and no icon tint or tint mode is
        // set.
        menuItem.numericModifiers = 4096;
        menuItem.alphabeticModifiers = 4096;
        menuItem.iconTintList = null;
        menuItem.iconTintMode = null;
        menuItem.hasIconTint = false;
        menuItem.hasIconTintMode = false;
        menuItem.flags = 16;
        menuItem.context = context;
        menuItem.title = title;
        this.menu = menuItem;
    }

    @Override
    public final void onClick(View view) {
        ToolbarWrapper wrapper = this.owner;
        Window.Callback callback = wrapper.windowCallback;
        // Clicks are ignored until a callback exists and the wrapper reports its menu prepared.
        // After that, every click sends feature id 0 with the same item.
        if (callback == null || !wrapper.menuPrepared) {
            return;
        }
        callback.onMenuItemSelected(0, this.menu);
    }
}
