// Stand-in for the appcompat drawable manager's defaults.
package unnamed;

import android.graphics.PorterDuff;

/** Stand-in for appcompat's drawable manager: the blend mode tints use when none is given. */
public final class TintDrawableManager {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    private TintDrawableManager() {
    }
}
