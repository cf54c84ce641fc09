// Stand-in for androidx core's TypefaceCompat implementation holder.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

/** Stand-in for the API-level implementation TypefaceCompat builds typefaces with. */
public final class TypefaceCompatImpl {
    public static final TypefaceCompatImpl instance = new TypefaceCompatImpl();

    /** The typeface of fonts in style, or null when it cannot be built. */
    public final Typeface createFromFontInfo(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        return TypefaceCompat.createFromFontInfo(context, null, fonts, style);
    }
}
