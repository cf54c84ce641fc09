// Stand-in for the UI toolkit's image bitmap factory.
package unnamed;

import android.graphics.Bitmap;

/** Stand-in for making image bitmaps. */
public final class Bitmaps {
    private Bitmaps() {
    }

    /** A bitmap of width by height pixels; config 1 is alpha-only, any other colour. */
    public static BitmapEntry create(int width, int height, int config) {
        return new BitmapEntry(Bitmap.createBitmap(width, height, config == 1 ? Bitmap.Config.ALPHA_8 : Bitmap.Config.ARGB_8888));
    }
}
