// Stand-in for appcompat's resource helpers.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

/** Stand-in for appcompat's resource helpers: color state lists resolved against the context's theme. */
public final class ColorResources {
    private ColorResources() {
    }

    public static ColorStateList getColorStateList(Context context, int colorId) {
        return context.getColorStateList(colorId);
    }
}
