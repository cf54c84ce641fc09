// Stand-in for the UI toolkit's bitmap painter.
package unnamed;

import android.graphics.Bitmap;

/** Stand-in for a painter of a bitmap: draws it scaled to fit the given bounds, centred. */
public final class ImagePainter {
    public final Bitmap bitmap;

    public ImagePainter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Draws the bitmap as large as fits in scope's size, keeping its aspect ratio, centred. */
    public void draw(DrawScope scope, float alpha) {
        float scale = Math.min(scope.getWidth() / bitmap.getWidth(), scope.getHeight() / bitmap.getHeight());
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        float left = (scope.getWidth() - width) / 2.0F;
        float top = (scope.getHeight() - height) / 2.0F;
        scope.drawImage(bitmap, left, top, left + width, top + height, alpha);
    }
}
