// Stand-in for appcompat's internal resource manager.
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/** Stand-in for appcompat's resource manager: loads drawables and makes tint color filters. */
public final class TintResourceManager {

    public final Drawable getDrawable(Context context, int drawableId) {
        return context.getDrawable(drawableId);
    }

    public static PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        return new PorterDuffColorFilter(color, mode);
    }
}
