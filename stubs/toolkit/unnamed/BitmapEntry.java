// Stand-in for the UI toolkit's image bitmap.
package unnamed;

import android.graphics.Bitmap;

/** Stand-in for an image bitmap over an Android bitmap; its config is 1 for alpha-only, 0 for colour. */
public final class BitmapEntry {
    public final Bitmap bitmap;

    public BitmapEntry(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final int getConfig() {
        return bitmap.getConfig() == Bitmap.Config.ALPHA_8 ? 1 : 0;
    }
}
