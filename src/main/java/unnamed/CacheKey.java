/*
 * Value key built from a Context, a LayoutContext, a packed long and a PaddingValues, with equals
 * and hashCode covering all four fields, so two keys built from equal parts land on the same map
 * entry.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {
    public final long duration;
    public final LayoutContext density;
    public final Context context;
    public final PaddingValues options;


    public CacheKey(final Context context, final LayoutContext density, final long duration, final PaddingValues options) {
        this.context = context;
        this.density = density;
        this.duration = duration;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            Class cls;
            if (obj != null) {
                cls = obj.getClass();
            } else {
                cls = null;
            }
            // Requires the exact class, not instanceof, so an object of any other class is never
            // equal.
            if (!CacheKey.class.equals(cls)) return false;
            obj.getClass();

            final CacheKey other = (CacheKey) obj;
            // The long field goes through ColorValue.sameColor instead of ==, so equality of that
            // field follows that helper's rule.
            if (!Intrinsics.areEqual(this.context, other.context) || !Intrinsics.areEqual(this.density, other.density) || !ColorValue.sameColor(this.duration, other.duration) || !this.options.equals(other.options)) {
                return false;
            }

        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash from the same four fields that equals compares: context times 31 plus
        // density, times 31, folded with duration by FormatUtils.hashLong, then the options hash
        // is added.
        return this.options.hashCode() + FormatUtils.hashLong(this.duration, ((this.density.hashCode() + (this.context.hashCode() * 31)) * 31), 31);
    }
}
