package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements ca2 {
    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    @Override
    public final boolean a() {
        return true;
    }

    /**
     * With useTextDefault, every other argument is ignored and platform defaults apply.
     * Magnifier.Builder needs API 29.
     */
    @Override
    public final ba2 b(final View view, final boolean useTextDefault, final long size, final float cornerRadius, final float elevation, final boolean clippingEnabled, final LayoutContext density, final float initialZoom) {
        if (useTextDefault) {
            return new fa2(new Magnifier(view));
        } else {
            final long size2 = density.d0(size);
            final float cornerRadiusDp = density.y(cornerRadius);
            final float elevationDp = density.y(elevation);

            final Magnifier.Builder builder = new Magnifier.Builder(view);
            // both packed halves NaN means no size was given
            if (size2 != 9205357640488583168L) {
                // The high 32 bits hold the width float and the low bits the height, e.g.
                // 0x4348000042C80000 gives 200f by 100f.
                final float width = Float.intBitsToFloat((int) (size2 >> 32));
                final float height = Float.intBitsToFloat((int) (size2 & 4294967295L));
                builder.setSize(ir1.v(width), ir1.v(height));
            }

            // Each NaN value leaves the builder default in place. clippingEnabled is always
            // applied.
            if (!Float.isNaN(cornerRadiusDp)) {
                builder.setCornerRadius(cornerRadiusDp);
            }

            if (!Float.isNaN(elevationDp)) {
                builder.setElevation(elevationDp);
            }

            if (!Float.isNaN(initialZoom)) {
                builder.setInitialZoom(initialZoom);
            }

            builder.setClippingEnabled(clippingEnabled);
            return new fa2(builder.build());
        }
    }
}
