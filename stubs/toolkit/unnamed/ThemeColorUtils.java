// Stand-in for appcompat's theme color helpers.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;

/** Stand-in for appcompat's theme helpers: state sets and colors read from theme attributes. */
public final class ThemeColorUtils {
    public static final int[] DISABLED_STATES = {-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATES = {android.R.attr.state_focused};
    public static final int[] PRESSED_STATES = {android.R.attr.state_pressed};
    public static final int[] CHECKED_STATES = {android.R.attr.state_checked};
    public static final int[] EMPTY_STATES = new int[0];

    private ThemeColorUtils() {
    }

    /** The theme's color for attr; 0 when the theme has none. */
    public static int getColor(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(new int[]{attr});
        try {
            return values.getColor(0, 0);
        } finally {
            values.recycle();
        }
    }

    /** The theme's color state list for attr, or null. */
    public static ColorStateList getThemeColorStateList(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(new int[]{attr});
        try {
            return values.getColorStateList(0);
        } finally {
            values.recycle();
        }
    }

    /**
     * The disabled color of attr: the list's disabled color when the theme gives a stateful list,
     * otherwise the plain color with its alpha scaled by the theme's disabledAlpha.
     */
    public static int getDisabledColor(Context context, int attr) {
        ColorStateList list = getThemeColorStateList(context, attr);
        if (list != null && list.isStateful()) {
            return list.getColorForState(DISABLED_STATES, list.getDefaultColor());
        }
        TypedValue disabledAlpha = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, disabledAlpha, true);
        int color = getColor(context, attr);
        int alpha = Math.round(Color.alpha(color) * disabledAlpha.getFloat());
        return (color & 0xFFFFFF) | (alpha << 24);
    }
}
