// Stand-in for the UI toolkit's image bitmap.
package unnamed;

import android.graphics.Bitmap;

/** Stand-in for an image bitmap: an Android bitmap that composables can show. */
public final class LoadedImage {
    public final Bitmap bitmap;

    public LoadedImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
