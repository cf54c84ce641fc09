// Stand-in for a drawing lambda of the UI toolkit's border that draws a cached bitmap.
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a border drawing that draws the content and then the border's bitmap (cache.value)
 * at the outline bounds' top-left corner, size pixels of it, tinted by tint when there is one.
 */
public final class ShadowLayerAction implements Function1 {
    public final BoundsRect bounds;
    public final CacheEntry cache;
    public final long size;
    public final AlphaLayer tint;

    public ShadowLayerAction(BoundsRect bounds, CacheEntry cache, long size, AlphaLayer tint) {
        this.bounds = bounds;
        this.cache = cache;
        this.size = size;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object argument) {
        DrawScope scope = (DrawScope) argument;
        scope.drawContent();
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        if (tint != null) {
            paint.setColorFilter(tint.colorFilter());
        }
        int width = PackedSize.width(size);
        int height = PackedSize.height(size);
        int left = (int) bounds.left;
        int top = (int) bounds.top;
        scope.canvas.drawBitmap(cache.value.bitmap, new Rect(0, 0, width, height), new Rect(left, top, left + width, top + height), paint);
        return Unit.INSTANCE;
    }
}
