// Stand-in for the font loading callback of androidx core's resources helper.
package unnamed;

import android.graphics.Typeface;

/** Stand-in for a callback told the typeface a font request loaded. */
public interface FontLoadCallback {
    void onFontLoaded(Typeface typeface);
}
