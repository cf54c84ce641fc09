// Stand-in for appcompat's stand-alone menu item (ActionMenuItem).
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * Stand-in for a menu item that belongs to no menu: it keeps its title, icon, intent, shortcuts and
 * state flags and has no sub menu and no action view. flags holds the checkable (1), checked (2),
 * exclusive (4), hidden (8) and enabled (16) bits.
 */
public class SimpleMenuItem implements MenuItem {
    private static final int CHECKABLE = 1;
    private static final int CHECKED = 2;
    private static final int HIDDEN = 8;
    private static final int ENABLED = 16;

    public Context context;
    public CharSequence title;
    public CharSequence titleCondensed;
    public Drawable icon;
    public Intent intent;
    public char numericShortcut;
    public int numericModifiers;
    public char alphabeticShortcut;
    public int alphabeticModifiers;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    public boolean hasIconTint;
    public boolean hasIconTintMode;
    /**
     * flags starts at 0, so a new item reports itself disabled until setEnabled(true) is called;
     * appcompat's ActionMenuItem starts with its enabled bit set.
     */
    public int flags;
    public MenuItem.OnMenuItemClickListener clickListener;

    private SimpleMenuItem setFlag(int bit, boolean on) {
        flags = on ? flags | bit : flags & ~bit;
        return this;
    }

    /**
     * The id, group and order are fixed at 0 in this stub; appcompat's ActionMenuItem returns the
     * values given to its constructor.
     */
    @Override public final int getItemId() { return 0; }
    @Override public final int getGroupId() { return 0; }
    @Override public final int getOrder() { return 0; }
    @Override public final MenuItem setTitle(CharSequence title) { this.title = title; return this; }
    @Override public final MenuItem setTitle(int resId) { this.title = context.getResources().getString(resId); return this; }
    @Override public final CharSequence getTitle() { return title; }
    @Override public final MenuItem setTitleCondensed(CharSequence title) { this.titleCondensed = title; return this; }
    @Override public final CharSequence getTitleCondensed() { return titleCondensed != null ? titleCondensed : title; }
    @Override public final MenuItem setIcon(Drawable icon) { this.icon = icon; return this; }
    @Override public final MenuItem setIcon(int resId) { this.icon = context.getDrawable(resId); return this; }
    @Override public final Drawable getIcon() { return icon; }
    @Override public final MenuItem setIntent(Intent intent) { this.intent = intent; return this; }
    @Override public final Intent getIntent() { return intent; }
    @Override public final MenuItem setShortcut(char numericChar, char alphaChar) { this.numericShortcut = numericChar; this.alphabeticShortcut = Character.toLowerCase(alphaChar); return this; }
    @Override public final MenuItem setNumericShortcut(char numericChar) { this.numericShortcut = numericChar; return this; }
    @Override public final char getNumericShortcut() { return numericShortcut; }
    @Override public final int getNumericModifiers() { return numericModifiers; }
    @Override public final MenuItem setAlphabeticShortcut(char alphaChar) { this.alphabeticShortcut = Character.toLowerCase(alphaChar); return this; }
    @Override public final char getAlphabeticShortcut() { return alphabeticShortcut; }
    @Override public final int getAlphabeticModifiers() { return alphabeticModifiers; }
    @Override public final MenuItem setCheckable(boolean checkable) { return setFlag(CHECKABLE, checkable); }
    @Override public final boolean isCheckable() { return (flags & CHECKABLE) != 0; }
    @Override public final MenuItem setChecked(boolean checked) { return setFlag(CHECKED, checked); }
    @Override public final boolean isChecked() { return (flags & CHECKED) != 0; }
    @Override public final MenuItem setVisible(boolean visible) { return setFlag(HIDDEN, !visible); }
    @Override public final boolean isVisible() { return (flags & HIDDEN) == 0; }
    @Override public final MenuItem setEnabled(boolean enabled) { return setFlag(ENABLED, enabled); }
    @Override public final boolean isEnabled() { return (flags & ENABLED) != 0; }
    /**
     * This stub only stores the tint list and tint mode and leaves the icon untouched; appcompat's
     * ActionMenuItem also applies them to the icon drawable.
     */
    @Override public final MenuItem setIconTintList(ColorStateList tint) { this.iconTintList = tint; this.hasIconTint = true; return this; }
    @Override public final ColorStateList getIconTintList() { return iconTintList; }
    @Override public final MenuItem setIconTintMode(PorterDuff.Mode mode) { this.iconTintMode = mode; this.hasIconTintMode = true; return this; }
    @Override public final PorterDuff.Mode getIconTintMode() { return iconTintMode; }
    @Override public final boolean hasSubMenu() { return false; }
    @Override public final SubMenu getSubMenu() { return null; }
    @Override public final MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener) { this.clickListener = listener; return this; }
    @Override public final ContextMenu.ContextMenuInfo getMenuInfo() { return null; }
    @Override public final void setShowAsAction(int actionEnum) { }
    @Override public final MenuItem setShowAsActionFlags(int actionEnum) { return this; }
    @Override public final MenuItem setActionView(View view) { throw new UnsupportedOperationException(); }
    @Override public final MenuItem setActionView(int resId) { throw new UnsupportedOperationException(); }
    @Override public final View getActionView() { return null; }
    @Override public final MenuItem setActionProvider(ActionProvider actionProvider) { throw new UnsupportedOperationException(); }
    @Override public final ActionProvider getActionProvider() { return null; }
    @Override public final boolean expandActionView() { return false; }
    @Override public final boolean collapseActionView() { return false; }
    @Override public final boolean isActionViewExpanded() { return false; }
    @Override public final MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) { return this; }
}
