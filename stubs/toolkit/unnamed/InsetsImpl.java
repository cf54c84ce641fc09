// Stand-in for the insets library's per-API insets implementation.
package unnamed;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;

/**
 * Stand-in for the insets library's per-API implementation behind an InsetsWrapper: the platform
 * insets, and what a builder carries over onto insets it builds (the insets it was given per type,
 * the root window insets, and its two other overrides, whose kind nothing in the tree shows).
 */
public final class InsetsImpl {
    public final WindowInsets platformInsets;
    public Insets[] overriddenInsets;
    public InsetsWrapper rootWindowInsets;
    public Object primaryOverride;
    public Object secondaryOverride;

    public InsetsImpl(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    /** The insets given per type, indexed by the type's bit position; null where none was given. */
    public final void setOverriddenInsets(Insets[] overriddenInsets) {
        this.overriddenInsets = overriddenInsets;
    }

    public final void setRootWindowInsets(InsetsWrapper rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    public final void setPrimaryOverride(Object primaryOverride) {
        this.primaryOverride = primaryOverride;
    }

    public final void setSecondaryOverride(Object secondaryOverride) {
        this.secondaryOverride = secondaryOverride;
    }
}
