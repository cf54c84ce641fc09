/*
 * Insets builder that converts each inset type mask and Insets value to platform form before
 * setting it.
 */
package unnamed;

import androidx.core.graphics.Insets;

public class KeyEventForwarder extends WindowInsetsBuilderCompat {
    public KeyEventForwarder(InsetsWrapper windowInsets) {
        super(windowInsets);
    }

    public KeyEventForwarder() {
    }

    @Override
    public void setInsets(int i, Insets insets) {
        SystemBarsHelper.setBuilderInsets(this.builder, PlatformInsetsTypes.toPlatformType(i), insets.toPlatformInsets());
    }
}
