// Stand-in for the UI toolkit's brush.
package unnamed;

import android.graphics.Paint;

/** Stand-in for a brush: sets up a paint to fill an area of a size (packed float width, height). */
public abstract class BrushSpec {
    public abstract void applyTo(long size, Paint paint, float alpha);
}
