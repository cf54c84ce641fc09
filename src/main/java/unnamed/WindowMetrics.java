/*
 * A value type pairing window bounds with a display density. Two instances are equal only when
 * both are exactly this class with equal bounds and density, and hashCode combines the same two
 * fields.
 */
package unnamed;

import android.graphics.Rect;
import kotlin.jvm.internal.Intrinsics;

public final class WindowMetrics {
    public final WindowBounds _bounds;
    public final float density;

    public WindowMetrics(WindowBounds bounds, float density) {
        this._bounds = bounds;
        this.density = density;
    }

    public WindowMetrics(Rect rect, float density) {
        WindowBounds _bounds = new WindowBounds(rect);
        this._bounds = _bounds;
        this.density = density;
    }

    public final Rect getBounds() {
        // Builds a new Rect on every call, so changing the returned one leaves the stored bounds
        // alone.
        return new Rect(_bounds.left, _bounds.top, _bounds.right, _bounds.bottom);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        Class<?> type = object != null ? object.getClass() : null;
        if (!WindowMetrics.class.equals(type)) {
            return false;
        }
        WindowMetrics other = (WindowMetrics) object;
        if (!Intrinsics.areEqual(this._bounds, other._bounds)) {
            return false;
        }
        return this.density == other.density;
    }

    @Override
    public final int hashCode() {
        return this._bounds.hashCode() * 31 + Float.hashCode(this.density);
    }

    @Override
    public final String toString() {
        return FormatUtils.appendFloatField(new StringBuilder("WindowMetrics(_bounds=").append(this._bounds).append(", density="), this.density, ')');
    }
}
