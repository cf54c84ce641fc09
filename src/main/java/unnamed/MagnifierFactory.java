/*
 * Builds platform magnifiers from android.widget.Magnifier. When useTextDefault is set, the view's
 * default magnifier is used. Otherwise a Magnifier.Builder gets only the values supplied, after
 * density converts them from dp to pixels, and NaN leaves a builder default in place. The shared
 * INSTANCE reports canUpdateZoom as always true.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;
import kotlin.math.MathKt;

public final class MagnifierFactory implements PlatformMagnifierFactory {
    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    @Override
    public final boolean canUpdateZoom() {
        return true;
    }

    @Override
    public final PlatformMagnifier create(final View view, final boolean useTextDefault, final long size, final float cornerRadius, final float elevation, final boolean clippingEnabled, final LayoutContext density, final float initialZoom) {
        if (useTextDefault) {
            return new PlatformMagnifierImpl(new Magnifier(view));
        } else {
            // After conversion the values are pixels, even though two of the names end in Dp.
            final long size2 = density.dpSizeToSize(size);
            final float cornerRadiusDp = density.toPx(cornerRadius);
            final float elevationDp = density.toPx(elevation);

            final Magnifier.Builder builder = new Magnifier.Builder(view);
            // both packed halves NaN means no size was given
            if (size2 != 9205357640488583168L) {
                // Width sits in the high 32 bits and height in the low 32, each stored as float
                // bits. They are rounded because setSize takes whole pixels, so 100.6 becomes 101.
                final float width = Float.intBitsToFloat((int) (size2 >> 32));
                final float height = Float.intBitsToFloat((int) (size2 & 4294967295L));
                builder.setSize(MathKt.roundToInt(width), MathKt.roundToInt(height));
            }

            if (!Float.isNaN(cornerRadiusDp)) {
                builder.setCornerRadius(cornerRadiusDp);
            }

            if (!Float.isNaN(elevationDp)) {
                builder.setElevation(elevationDp);
            }

            if (!Float.isNaN(initialZoom)) {
                builder.setInitialZoom(initialZoom);
            }

            // Clipping has no "not given" case and is applied on every non-default build.
            builder.setClippingEnabled(clippingEnabled);
            return new PlatformMagnifierImpl(builder.build());
        }
    }
}
